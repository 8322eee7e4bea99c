/*
 * Response of the suggest-production call; it holds only the inherited error field and success
 * check.
 */
package com.brasavex.tvshowsquiz.domain.rest.entity;

public class SuggestProductionDao extends BaseDao<SuggestProductionDao> {
}
