package com.quavafen.page.note

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel

/**
 * The notebook's notes, each kept under the time it was written.
 */
class NoteViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * One preferences file named after this class. Each key is a timestamp as a decimal string,
     * and each value is a note's text.
     */
    private val prefs = application.getSharedPreferences(NoteViewModel::class.java.name, Context.MODE_PRIVATE)

    fun saveData(content: String, timestamp: Long) {
        prefs.edit().putString(timestamp.toString(), content).apply()
    }

    /** Replaces the note written at fromTimestamp by the new text, now kept under timestamp. */
    fun modifyData(content: String, timestamp: Long, fromTimestamp: Long) {
        // Within one edit, removals are applied before puts, so when timestamp equals
        // fromTimestamp the new text is kept.
        prefs.edit().remove(fromTimestamp.toString()).putString(timestamp.toString(), content).apply()
    }

}
