/*
 * Declares the stored per-production last-update times, keyed by production hash, and one
 * newest-created date.
 */
package com.brasavex.tvshowsquiz.domain.preferences;

import java.util.Date;

public interface ProductionPreferences {

    Date getProductionLastUpdate(String productionHash);

    void setProductionLastUpdate(String productionHash, long lastUpdate);

    void setNewestCreatedDate(Date newestCreatedDate);

    Date getNewestCreatedDate();
}
