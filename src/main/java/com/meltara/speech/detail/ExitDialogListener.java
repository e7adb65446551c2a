/*
 * Keeps a reference to the detail page, so the page can fill the novice exit dialog's exit
 * listener slot.
 */
package com.meltara.speech.detail;

import app.dialog.NoviceExitDialog;

public class ExitDialogListener implements NoviceExitDialog.ExitListener {
    public final VoiceAdDetailActivity page;

    public ExitDialogListener(VoiceAdDetailActivity page) {
        this.page = page;
    }
}
