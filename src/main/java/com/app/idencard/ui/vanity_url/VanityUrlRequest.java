/*
 * Serializable request body pairing a suffix with a full link; Gson writes the fields under the
 * keys VanityValue and vanityurl.
 */
package com.app.idencard.ui.vanity_url;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VanityUrlRequest implements Serializable {
   @SerializedName("VanityValue")
   String VanityValue;

   @SerializedName("vanityurl")
   String vanityurl;

   public VanityUrlRequest(String vanityValue, String vanityurl) {
      VanityValue = vanityValue;
      this.vanityurl = vanityurl;
   }
}
