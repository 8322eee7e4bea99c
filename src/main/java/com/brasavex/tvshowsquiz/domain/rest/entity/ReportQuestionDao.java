/*
 * Response of the report-questions call; it holds only the inherited error field and success
 * check.
 */
package com.brasavex.tvshowsquiz.domain.rest.entity;

public class ReportQuestionDao extends BaseDao<ReportQuestionDao> {
}
