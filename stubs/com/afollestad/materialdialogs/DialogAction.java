/*
 * Stand-in for material-dialogs' DialogAction: the registry serves material-dialogs only with
 * com.android.support libraries that it lacks. It holds the one action this stand-in reports.
 */
package com.afollestad.materialdialogs;

/**
 * The dialog button that was clicked.
 */
public enum DialogAction {
    /**
     * Only POSITIVE here; the library's enum also has NEUTRAL and NEGATIVE.
     */
    POSITIVE
}
