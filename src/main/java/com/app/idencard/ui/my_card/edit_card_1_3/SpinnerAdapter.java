/*
 * Declares a class with no fields or methods, so it does nothing.
 */
package com.app.idencard.ui.my_card.edit_card_1_3;

public class SpinnerAdapter {

}
