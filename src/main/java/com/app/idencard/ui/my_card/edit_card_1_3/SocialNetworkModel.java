package com.app.idencard.ui.my_card.edit_card_1_3;

/**
 * A social network type as SocialAdapter shows and filters it.
 */
public class SocialNetworkModel {

    private String type;

    public String getType() {
        return type;
    }
}
