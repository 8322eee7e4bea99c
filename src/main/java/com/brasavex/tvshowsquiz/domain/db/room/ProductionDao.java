/*
 * Declares the production storage contract without Room annotations. It covers observable reads of
 * all productions or of one by hash, a single insert, a field update, a favorite toggle and a bulk
 * insert-or-update. ProductionRoomDao supplies the Room-backed implementation.
 */
package com.brasavex.tvshowsquiz.domain.db.room;

import com.brasavex.tvshowsquiz.domain.db.entities.Production;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

public interface ProductionDao {

    Flowable<List<Production>> getAll();

    Flowable<Production> byHash(String productionHash);

    long insert(Production production);

    void update(String hash, String startColor, String endColor, String iconColor, String textColor, String title, String originalTitle, Date createdDate, boolean hasQuestions);

    void favorite(String productionHash, boolean isFavorite);

    void insertOrUpdate(List<Production> productions);
}
