/*
 * Lets each row holder write checkbox and note edits back to the adapter by row position.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted;

interface OnReportedQuestionListener {
    void setQuestionChecked(int adapterPosition, boolean checked);
    void setNoteText(int adapterPosition, String note);
}
