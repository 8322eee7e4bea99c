/*
 * Declares the three POST calls the app makes to the quiz server. Each call emits the parsed
 * response object through an RxJava Flowable. The add-question and suggest-production calls send
 * form-encoded fields, and the report call sends a ReportRequest object as the body.
 */
package com.brasavex.tvshowsquiz.domain.rest;

import com.brasavex.tvshowsquiz.domain.rest.entity.AddQuestionDao;
import com.brasavex.tvshowsquiz.domain.rest.entity.ReportQuestionDao;
import com.brasavex.tvshowsquiz.domain.rest.entity.ReportRequest;
import com.brasavex.tvshowsquiz.domain.rest.entity.SuggestProductionDao;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface QuizApi {

    /**
     * The parameter names put the correct answer in answer1 and the three wrong ones in answer2 to
     * answer4, and the production is identified by its hash.
     */
    @FormUrlEncoded
    @POST("api/add-question/")
    Flowable<AddQuestionDao> addQuestion(
            @Field("production") String productionHash,
            @Field("lang") String lang,
            @Field("text") String questionText,
            @Field("answer1") String answerCorrect,
            @Field("answer2") String answerBad1,
            @Field("answer3") String answerBad2,
            @Field("answer4") String answerBad3
    );

    @FormUrlEncoded
    @POST("api/suggest-production/")
    Flowable<SuggestProductionDao> suggestProduction(
            @Field("type") String type,
            @Field("lang") String lang,
            @Field("title") String title);

    @POST("api/report-questions/")
    Flowable<ReportQuestionDao> reportQuestions(@Body ReportRequest request);


}
