/*
 * Filters the production list by case-insensitive title match and pushes the result into
 * ShowsListAdapter. setFilterList supplies the full list, and filter replaces the adapter's data
 * and refreshes it. setAdapter must be called before filter, because publishing uses the adapter
 * without a null check.
 */
package com.brasavex.tvshowsquiz.presentation.showsList;

import com.brasavex.tvshowsquiz.domain.db.entities.Production;

import java.util.ArrayList;
import java.util.List;

public class ProductionListFilter {

    private ShowsListAdapter adapter;
    private List<Production> filterList = new ArrayList<>();
    /**
     * This holds the last published list; it is either a new filtered list or the full filterList
     * itself.
     */
    private List<Production> results = new ArrayList<>();

    public void setAdapter(ShowsListAdapter adapter) {
        this.adapter = adapter;
    }

    public void setFilterList(List<Production> filterList) {
        this.filterList = filterList;
    }

    public boolean isEmpty() {
        return filterList.isEmpty();
    }

    protected void filter(CharSequence constraint) {
        if (constraint != null && constraint.length() > 0) {
            // The pattern and each title are lowercased and trimmed. For example, " Lost " matches
            // "The Lost Room", while titles that are null never match.
            String pattern = constraint.toString().toLowerCase().trim();
            List<Production> filtered = new ArrayList<>();
            for (Production p : filterList) {
                if(p.getTitle() != null && p.getTitle().toLowerCase().trim().contains(pattern)){
                    filtered.add(p);
                }
            }
            results = filtered;
        } else {
            // An empty or null constraint restores the full list, not a copy of it.
            results = filterList;
        }
        publishResults();
    }

    private void publishResults() {
        adapter.setProductions(results);
        adapter.notifyDataSetChanged();
    }

}
