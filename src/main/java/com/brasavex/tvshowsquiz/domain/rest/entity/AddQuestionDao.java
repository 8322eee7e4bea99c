/*
 * Response of the add-question call; it holds only the inherited error field and success check.
 */
package com.brasavex.tvshowsquiz.domain.rest.entity;

public class AddQuestionDao extends BaseDao<AddQuestionDao> {
}
