/*
 * Base for server responses whose only shared content is an error string. checkSuccess turns a
 * response into a Flowable that either emits the response itself or fails with a RestDaoException
 * carrying that string.
 */
package com.brasavex.tvshowsquiz.domain.rest.entity;

import com.brasavex.tvshowsquiz.domain.rest.RestDaoException;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Flowable;

class BaseDao<T> {
    @SerializedName("error")
    String error;

    private String getErrorMessage() {
        return error;
    }

    boolean isSuccess() {
        // A missing error and an empty error string both count as success.
        return error == null || error.isEmpty();
    }

    public Flowable<T> checkSuccess() {
        // fromCallable defers the check until subscription, so a failure arrives as onError
        // instead of being thrown at call time.
        return Flowable.fromCallable(() -> {
            if (isSuccess()) {
                // The cast holds because each subclass passes itself as T, as AddQuestionDao does.
                return (T) this;
            }
            throw new RestDaoException(getErrorMessage());
        });

    }

    @Override
    public String toString() {
        return "BaseDao {" +
                "error='" + error + '\'' +
                '}';
    }
}
