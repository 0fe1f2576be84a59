/*
 * Serializable holder for a mobile number and a business email address, with plain accessors and
 * no Gson annotations, so any JSON mapping uses the field names as keys.
 */
package com.app.idencard.domain.networking.bodies.businesscard;

import java.io.Serializable;

public class Contact_info implements Serializable {

private String mobile;
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }


    private String business_email_address;

    public String getBusiness_email_address() {
        return business_email_address;
    }

    public void setBusiness_email_address(String business_email_address) {
        this.business_email_address = business_email_address;
    }




}
