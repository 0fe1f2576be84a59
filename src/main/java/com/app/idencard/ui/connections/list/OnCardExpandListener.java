/*
 * Single-method callback reporting a card's expanded state as a boolean.
 */
package com.app.idencard.ui.connections.list;

public interface OnCardExpandListener {

    void onCardExpand(boolean isExpand);
}
