/*
 * Builds request bodies for the business card API. makePersonalInfoBody copies each PersonalInfo
 * value into a PersonalInfoBodyBuilder and builds a PersonalInfoBody. CompanyInfoBodyBuilder
 * collects company fields through chained setters, and its build copies them into a
 * CompanyInfoBodyUpload. Both builders hold plain mutable fields, so any field never set reaches
 * the body as null or 0.
 */
package com.app.idencard.domain.networking.bodies.businesscard;

import com.app.idencard.domain.models.PersonalInfo;

import java.util.ArrayList;

public class BusinessCardFactory {
    /**
     * Social info is not passed here, so bodies made this way carry a null social_info. The
     * PersonalInfo photo URL goes into the builder's image URL and from there into the body's
     * photo URL.
     */
    public static PersonalInfoBody makePersonalInfoBody(PersonalInfo personalInfo) {
        return new PersonalInfoBodyBuilder()
                .setName(personalInfo.getName())
                .setBusinessEmail(personalInfo.getBusinessEmail())
                .setMobile(personalInfo.getMobile())
                .setTelephone(personalInfo.getTelephone())
                .setJobTitle(personalInfo.getJobTitle())
                .setImageUrl(personalInfo.getPhotoUrl())
                .setOfficeAddress(personalInfo.getOfficeAddress())
                .build();
    }

    /**
     * Each setter stores one value and returns the same builder so calls can be chained. The
     * builder keeps the social_info list it was given, not a copy.
     */
    public static class PersonalInfoBodyBuilder {
        private String mName;
        private String mBusinessEmail;
        private String mMobile;
        private String mTelephone;
        private String mJobTitle;
        private String mImageUrl;
        private String mOfficeAddress;

        public PersonalInfoBodyBuilder setName(String name) {
            mName = name;
            return this;
        }
        public PersonalInfoBodyBuilder setBusinessEmail(String businessEmail) {
            mBusinessEmail = businessEmail;
            return this;
        }
        public PersonalInfoBodyBuilder setMobile(String mobile) {
            mMobile = mobile;
            return this;
        }
        public PersonalInfoBodyBuilder setTelephone(String telephone) {
            mTelephone = telephone;
            return this;
        }
        public PersonalInfoBodyBuilder setJobTitle(String jobTitle) {
            mJobTitle = jobTitle;
            return this;
        }
        public PersonalInfoBodyBuilder setImageUrl(String imageUrl) {
            mImageUrl = imageUrl;
            return this;
        }
        public PersonalInfoBodyBuilder setOfficeAddress(String officeAddress) {
            mOfficeAddress = officeAddress;
            return this;
        }
        private ArrayList<Social_info_Business> social_info;
        public PersonalInfoBodyBuilder setSocial_info(ArrayList<Social_info_Business> social_info){
            this.social_info = social_info;
            return this;
        }
        /**
         * Creates a new PersonalInfoBody on every call. The image URL becomes the photo URL, and
         * every other field passes through under the same name.
         */
        public PersonalInfoBody build() {
            PersonalInfoBody requestBody = new PersonalInfoBody();
            requestBody.setName(mName);
            requestBody.setBusinessEmail(mBusinessEmail);
            requestBody.setMobile(mMobile);
            requestBody.setTelephone(mTelephone);
            requestBody.setJobTitle(mJobTitle);
            requestBody.setPhotoUrl(mImageUrl);
            requestBody.setOfficeAddress(mOfficeAddress);
            requestBody.setSocial_info(social_info);




            return requestBody;
        }
    }
    /**
     * Collects company details for upload. build copies name, description, website, email, mobile,
     * fax, address, company telephone, the country, state and city ids, postal code and
     * OrganizationId into a new CompanyInfoBodyUpload.
     */
    public static class CompanyInfoBodyBuilder{

        private String mName;
        private String mDescription;
        private String mWebsite;
        private String mEmailAddress;
        private String mFax;
        private String mMobile;
        private String mCompanyTelephone;
        /**
         * The country, state and city ids are ints, so any that are never set reach the upload as
         * 0.
         */
        private int mCountryId;
        private int mStateId;
        private int mCityId;
        private String mPostalCode;
        private String mDesignation;

        public String getWebsite() {
            return mWebsite;
        }

        public int getOrganizationtypeid() {
            return organizationtypeid;
        }

        public CompanyInfoBodyBuilder setOrganizationtypeid(int organizationtypeid) {
            this.organizationtypeid = organizationtypeid;
            return this;
        }

        private int organizationtypeid;
        private String website;


        public String getmDesignation() {
            return mDesignation;
        }

        public CompanyInfoBodyBuilder setmDesignation(String mDesignation) {
            this.mDesignation = mDesignation;
            return this;
        }

        public CompanyInfoBodyBuilder setName(String name) {
            this.mName = name;
            return this;
        }
        public CompanyInfoBodyBuilder setDescription(String description) {
            this.mDescription = description;
            return this;
        }
        public CompanyInfoBodyBuilder setWebsite(String website) {
            this.mWebsite = website;
            return this;
        }
        public CompanyInfoBodyBuilder setEmailAddress(String email_address) {
            this.mEmailAddress = email_address;
            return this;
        }

        /**
         * Stores its argument in mMobile, which build passes to the upload's setMobile; the
         * company telephone has its own setter, setCompanyTelephone.
         */
        public CompanyInfoBodyBuilder setTelephone(String mobile) {
            this.mMobile = mobile;
            return this;
        }
        public CompanyInfoBodyBuilder setFax(String fax) {
            this.mFax = fax;
            return this;
        }
        /**
         * The address is kept in office_address, which build sends through setAddress.
         */
        public CompanyInfoBodyBuilder setAddress(String address) {
            this.office_address = address;
            return this;
        }

        private int OrganizationId;

        private String office_address;
        /**
         * build passes this value to the upload's setOrganizationId, whose field is serialized
         * under the key organizationtypeid.
         */
        public CompanyInfoBodyBuilder setOrganizationId(int organizationId) {
            this.OrganizationId = organizationId;
            return this;
        }
        public CompanyInfoBodyBuilder setPostalCode(String postalCode) {
            this.mPostalCode = postalCode;
            return this;
        }

        /**
         * Lists most builder fields on one line; null strings print as null and unset ids as 0.
         * build prints this to standard output each time it runs.
         */
        @Override
        public String toString() {
            return "ClassPojo fax = "+mFax+", website = "+mWebsite+",   countryid = "+mCountryId+", cityid = "+mCityId+", companytypeid = "+ OrganizationId +", address = "+office_address+",  description = "+mDescription+", name = "+mName+", companytelephone = "+mCompanyTelephone+", email_address = "+mEmailAddress+", mobile = "+mMobile+"]";
        }
        /**
         * Returns a new upload on every call, so setters called after build do not change bodies
         * that were already returned.
         */
        public CompanyInfoBodyUpload build() {
            CompanyInfoBodyUpload requestBody = new CompanyInfoBodyUpload();
            requestBody.setName(mName);
            requestBody.setDescription(mDescription);
            requestBody.setWebsite(mWebsite);
            requestBody.setEmailAddress(mEmailAddress);
            requestBody.setMobile(mMobile);
            requestBody.setFax(mFax);
            requestBody.setAddress(office_address);
            requestBody.setmCompanytelephone(mCompanyTelephone);
            requestBody.setmCountryid(mCountryId);
            requestBody.setmStateid(mStateId);
            requestBody.setmCityid(mCityId);
            requestBody.setPostalCode(mPostalCode);
            requestBody.setOrganizationId(OrganizationId );
            System.out.println(toString());


            return requestBody;
        }

        public CompanyInfoBodyBuilder setCompanyTelephone(String companyTelephone) {
            this.mCompanyTelephone = companyTelephone;
            return this;
        }
        public CompanyInfoBodyBuilder setCountryId(int countryId) {
            this.mCountryId = countryId;
            return this;
        }
        public CompanyInfoBodyBuilder setStateId(int StateId) {
            this.mStateId = StateId;
            return this;
        }
        public CompanyInfoBodyBuilder setCityId(int CityId) {
            this.mCityId = CityId;
            return this;
        }
    }
}
