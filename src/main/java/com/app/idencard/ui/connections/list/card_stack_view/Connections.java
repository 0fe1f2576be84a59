/*
 * Holds one connection id, set by the constructor and visible only inside this package.
 */
package com.app.idencard.ui.connections.list.card_stack_view;

public class Connections {
    String connectionId;

    public Connections(String connectionId) {
        this.connectionId = connectionId;
    }
}
