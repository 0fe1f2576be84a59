/*
 * Builds PersonalInfoBody instances through a fluent builder. Each setter stores one value and
 * returns the builder so calls can be chained, and build() copies everything into a new body.
 * Builder fields default to "" (the theme id to 0), so anything not set reaches the body as an
 * empty string. A builder can be reused, and each build() makes a fresh body from the builder's
 * current values.
 */
package com.app.idencard.domain.networking.bodies.businesscard;

public class PersonalInfoFactory {
    /**
     * Has no setters for QRCode, AboutUs, the vanity value, the scanned fields or social_info.
     * Bodies built here keep PersonalInfoBody's own defaults for those: "" for most, null for
     * scannedlocation and social_info.
     */
    public static class PersonalInfoBodyBuilder {
        private String mName = "";
        private String mBusiness_Email_Address = "";
        private String mMobile = "";
        private String telephone = "";
        private String job_title = "";
        private String image_url = "";
        private String office_address = "";
        private int mTheme_id;
        private String facebook = "";
        private String twitter = "";
        private String linkedin = "";
        private String cardCreatedDate="";
        private String location="";
        public PersonalInfoBodyBuilder setFacebook(String facebook) {
            this.facebook = facebook;
            return this;
        }
        public PersonalInfoBodyBuilder setTwitter(String twitter) {
            this.twitter = twitter;
            return this;
        }

        public PersonalInfoBodyBuilder setLinkedin(String linkedin) {
            this.linkedin = linkedin;
            return this;
        }

        public PersonalInfoBodyBuilder setmBusiness_Email_Address(String mBusiness_Email_Address) {
            this.mBusiness_Email_Address = mBusiness_Email_Address;
            return this;
        }

        public PersonalInfoBodyBuilder setmMobile(String mMobile) {
            this.mMobile = mMobile;
            return this;
        }

        public PersonalInfoBodyBuilder setTelephone(String telephone) {
            this.telephone = telephone;
            return this;
        }

        public PersonalInfoBodyBuilder setJob_title(String job_title) {
            this.job_title = job_title;
            return this;
        }

        public PersonalInfoBodyBuilder setImage_url(String image_url) {
            this.image_url = image_url;
            return this;
        }

        public PersonalInfoBodyBuilder setOffice_address(String office_address) {
            this.office_address = office_address;
            return this;
        }

        public PersonalInfoBodyBuilder setTheme_id(int theme_id) {
            mTheme_id = theme_id;
            return this;
        }

        public PersonalInfoBodyBuilder setmName(String mName) {
            this.mName = mName;
            return this;
        }

        /**
         * Copies every builder field through the body's setters. A null passed to a builder setter
         * is copied as null, and Gson's default settings then omit that key.
         */
        public PersonalInfoBody build(){
            PersonalInfoBody personalInfoBody=new PersonalInfoBody();
            personalInfoBody.setName(mName);
            personalInfoBody.setBusinessEmail(mBusiness_Email_Address);
            personalInfoBody.setMobile(mMobile);
            personalInfoBody.setTelephone(telephone);
            personalInfoBody.setJobTitle(job_title);
            personalInfoBody.setPhotoUrl(image_url);
            personalInfoBody.setOfficeAddress(office_address);
            personalInfoBody.setThemeId(mTheme_id);
            personalInfoBody.setFacebook(facebook);
            personalInfoBody.setTwitter(twitter);
            personalInfoBody.setLinkedin(linkedin);
            personalInfoBody.setCard_creation_time(cardCreatedDate);
            personalInfoBody.setLocation(location);
            return personalInfoBody;
        }

        /**
         * Sets the same field as setTheme_id but returns void, so it cannot appear inside a chain.
         */
        public void setmTheme_id(int mTheme_id) {
            this.mTheme_id = mTheme_id;
        }

        public PersonalInfoBodyBuilder setLocation(String location) {
            this.location = location;
            return this;
        }


        /**
         * Feeds card_creation_time on the body, despite the different name.
         */
        public PersonalInfoBodyBuilder setCardCreatedDate(String cardCreateDate) {
            this.cardCreatedDate=cardCreateDate;
            return this;
        }
    }
}
