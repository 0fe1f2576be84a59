/*
 * Pairs one connection card with its selection state in the add-to-group list. It also carries a
 * flag telling whether the card's company info holds a non-empty logo string.
 */
package com.app.idencard.ui.connections.list.groups.Add_originators_to_group_full_screen;

import com.app.idencard.domain.models.ConnectionListBusinessCard;

public class AddOriginatorModel {

    private ConnectionListBusinessCard businessCard;
    private boolean isSelected;
    private boolean isCompanyLogo = false;

    AddOriginatorModel(ConnectionListBusinessCard businessCard, boolean isSelected) {
        this.businessCard = businessCard;
        this.isSelected = isSelected;
        // A null card or missing company info leaves the logo flag false, and an empty logo string
        // counts as no logo.
        if (businessCard != null && businessCard.getCompanyInfo() != null) {
            isCompanyLogo = businessCard.getCompanyInfo().getCompanyLogo() != null && !businessCard.getCompanyInfo().getCompanyLogo().isEmpty();
        }
    }


    public ConnectionListBusinessCard getBusinessCard() {
        return businessCard;
    }


    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Package-private, so only classes in this package can change it; the activity calls it when a
     * row is tapped.
     */
    void setSelected(boolean _isSelected) {
        isSelected = _isSelected;
    }

    public boolean isCompanyLogo() {
        return isCompanyLogo;
    }

    public void setCompanyLogo(boolean companyLogo) {
        isCompanyLogo = companyLogo;
    }
}
