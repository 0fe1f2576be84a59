package com.app.idencard.ui.spinner_dialog_popup;

/**
 * Callback interface
 *
 */
public interface OnSpinerItemClick {   public void onClick(String item,int position);
}
