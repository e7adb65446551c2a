/*
 * Keeps the grid config passed at construction in a public field, which callers may read or
 * replace.
 */
package app.page;

import androidx.annotation.NonNull;

import com.meltara.speech.layout.GridConfig;

public class SpeechConfigHolder {

    public GridConfig gridConfig;
    public SpeechConfigHolder(@NonNull GridConfig gridConfig) {

        this.gridConfig = gridConfig;
    }
}
