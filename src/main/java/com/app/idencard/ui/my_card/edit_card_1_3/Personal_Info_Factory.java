/*
 * An empty Serializable class with no fields, constructors or methods declared.
 */
package com.app.idencard.ui.my_card.edit_card_1_3;

import java.io.Serializable;

public class Personal_Info_Factory implements Serializable {

}
