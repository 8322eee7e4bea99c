/*
 * Holds one question offered for reporting: the hash and text are fixed at construction, while a
 * checked flag (false by default) and a note (null by default) can be changed afterwards through
 * the setters.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.model;

public class ReportedQuestion {

    private boolean isChecked;

    private String note;

    private final String text;

    private final String questionHash;

    public ReportedQuestion(final String questionHash, final String text) {
        this.questionHash = questionHash;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(final boolean checked) {
        isChecked = checked;
    }

    public String getNote() {
        return note;
    }

    public void setNote(final String note) {
        this.note = note;
    }

    public String getQuestionHash() {
        return questionHash;
    }
}
