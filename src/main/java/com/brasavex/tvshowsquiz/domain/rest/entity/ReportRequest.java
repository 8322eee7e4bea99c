/*
 * Body of the report-questions call, serialized under the keys appVersion and questions. The
 * constructor starts the list empty, and addAll grows it and returns the same object so calls can
 * be chained.
 */
package com.brasavex.tvshowsquiz.domain.rest.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReportRequest {

    @SerializedName("appVersion")
    String appVersion;

    @SerializedName("questions")
    List<ReportedQuestionRequest> questionReportList;

    public ReportRequest(String appVersion) {
        this.appVersion = appVersion;
        this.questionReportList = new ArrayList<>();
    }

    /**
     * Appends, so repeated calls accumulate; the argument must not be null, since ArrayList.addAll
     * rejects null.
     */
    public ReportRequest addAll(List<ReportedQuestionRequest> questionReportList) {
        this.questionReportList.addAll(questionReportList);
        return this;
    }

    @Override
    public String toString() {
        return "ReportRequest{" +
                "appVersion='" + appVersion + '\'' +
                ", questionReportList=" + questionReportList +
                '}';
    }

}
