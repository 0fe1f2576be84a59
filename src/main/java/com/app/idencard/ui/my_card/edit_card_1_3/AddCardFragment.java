package com.app.idencard.ui.my_card.edit_card_1_3;

import android.widget.EditText;

/**
 * The first card-editing step under its older name, which AddCardFragment_ViewBinding still
 * binds: the same screen as Personal_Info_New (AddCardContract, AddCardPresenter, the
 * filpAnimationAddCardFragment flag and the *_edtError methods are named after it), plus the
 * separate text fields of its older layout. Save is the step's next button.
 */
public class AddCardFragment extends Personal_Info_New {

    EditText name_edt, mobile_number_edt, twitter_id_edt, facebook_id_edt, linkedin_edt, email_id_edt, designation_edt, address_edt;

    public void onClickSave() {
        ivNext();
    }
}
