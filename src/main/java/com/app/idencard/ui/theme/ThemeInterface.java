/*
 * Callback the theme adapter uses to pass the tapped theme to its owner.
 */
package com.app.idencard.ui.theme;

import com.app.idencard.domain.models.Themes;

public interface ThemeInterface {
    void onSelectTheme(Themes theme);
}
