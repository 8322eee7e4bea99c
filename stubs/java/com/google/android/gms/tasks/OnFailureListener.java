// Stand-in for Google Play services tasks (not served by any registry): called with a task's exception.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
