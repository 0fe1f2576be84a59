/*
 * Builds the registration request body. Callers create a RequestBodyBuilder, chain the setters for
 * the values they have, and call build, which copies every field into a new RegisterRequestBody
 * and adds two fixed values. Fields that are never set keep the constructor's defaults, so the
 * body holds empty strings or numbers rather than nulls unless a setter is given null.
 */
package com.app.idencard.domain.networking.bodies.register;

public class RegisterFactory {

    /**
     * Every setter except setmSourceId returns this for chaining. The builder keeps its state
     * after build, so one builder can produce several bodies.
     */
    public static class RequestBodyBuilder {

        private String mFirstName;
        private String mLastName;
        private int mCountry;
        private String mCity;
        private String mEmail;
        private String mPassword;
        private String mTelephone;
        private int mGender;
        private String mContactNumber;
        private String mUserName;
        private String mSourceId;
        private String mFullName;
        /**
         * Not set in the constructor, so mLanguageID and msignupfrom stay at Java's default of 0
         * until their setters run.
         */
        private int mLanguageID;
        private int msignupfrom;

        /**
         * Strings start as "", so an unset value is sent empty instead of null. Country starts at
         * 0 and gender at 1.
         */
        public RequestBodyBuilder() {
            this.mFirstName = "";
            this.mLastName = "";
            this.mFullName = "";
            this.mCountry = 0;
            this.mCity = "";
            this.mEmail = "";
            this.mPassword = "";
            this.mTelephone = "";
            this.mContactNumber = "";
            this.mUserName = "";
            this.mGender = 1;
            this.mSourceId = "";
        }

        public int getMsignupfrom() {
            return msignupfrom;
        }

        public RequestBodyBuilder setMsignupfrom(int msignupfrom) {
            this.msignupfrom = msignupfrom;
            return this;
        }

        public int getmLanguageID() {
            return mLanguageID;
        }

        public RequestBodyBuilder setmLanguageID(int mLanguageID) {
            this.mLanguageID = mLanguageID;
            return this;
        }

        public String getmSourceId() {
            return mSourceId;
        }

        /**
         * Returns void, so it cannot sit in a setter chain. setSourceId writes the same field and
         * returns the builder.
         */
        public void setmSourceId(String mSourceId) {
            this.mSourceId = mSourceId;
        }

        public RequestBodyBuilder setFirstName(String firstName) {
            this.mFirstName = firstName;
            return this;
        }

        public RequestBodyBuilder setLastName(String lastName) {
            this.mLastName = lastName;
            return this;
        }

        public String getmFullName() {
            return mFullName;
        }

        public RequestBodyBuilder setmFullName(String mFullName) {
            this.mFullName = mFullName;
            return this;
        }

        public RequestBodyBuilder setCountry(int country) {
            this.mCountry = country;
            return this;
        }

        public RequestBodyBuilder setCity(String city) {
            this.mCity = city;
            return this;
        }

        public RequestBodyBuilder setEmail(String email) {
            this.mEmail = email;
            return this;
        }

        public RequestBodyBuilder setPassword(String password) {
            this.mPassword = password;
            return this;
        }

        public RequestBodyBuilder setUserName(String userName) {
            this.mUserName = userName;
            return this;
        }

        public RequestBodyBuilder setContactNumber(String ContactNumber) {
            this.mContactNumber = ContactNumber;
            return this;
        }

        public RequestBodyBuilder setTelephone(String Telephone) {
            this.mTelephone = Telephone;
            return this;
        }

        public RequestBodyBuilder setGender(int Gender) {
            this.mGender = Gender;
            return this;
        }

        /**
         * For example, a builder with only setEmail and setPassword called yields a body with
         * those two values, country 0, gender 1, language 0, signup origin 0 and every other
         * string empty.
         */
        public RegisterRequestBody build() {
            RegisterRequestBody requestBody = new RegisterRequestBody();
            requestBody.setFirstName(this.mFirstName);
            requestBody.setLastName(this.mLastName);
            requestBody.setmFullName(this.mFullName);
            requestBody.setCountry(this.mCountry);
            requestBody.setCity(this.mCity);
            requestBody.setEmail(this.mEmail);
            requestBody.setPassword(this.mPassword);
            // These two values are the same for every body, whatever the builder holds: the
            // "employee" type string and signup form "2". The signup origin from setMsignupfrom is
            // copied separately on the next line.
            requestBody.setmTypeEmployee("employee");
            requestBody.setSignupform("2");
            requestBody.setSignupFrom(this.msignupfrom);
            requestBody.setUserName(this.mUserName);
            requestBody.setContactNumber(this.mContactNumber);
            requestBody.setGender(this.mGender);
            requestBody.setTelephone(this.mTelephone);
            requestBody.setSourceid(this.mSourceId);
            requestBody.setLanguageID(this.mLanguageID);
            return requestBody;
        }

        /**
         * Stores into mSourceId, the same field setmSourceId writes, so whichever of the two runs
         * last wins.
         */
        public RequestBodyBuilder setSourceId(String password) {
            this.mSourceId = password;
            return this;
        }
    }

}
