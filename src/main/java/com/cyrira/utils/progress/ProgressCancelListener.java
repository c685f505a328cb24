/*
 * Callback for reacting when a user cancels a running progress operation.
 */
package com.cyrira.utils.progress;

public interface ProgressCancelListener {
    void onCancelProgress();
}
