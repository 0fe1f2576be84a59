// Stand-in for com.appsee.Appsee (Appsee session-recording analytics SDK), which no registry here
// serves. A plain stand-in: recording sessions is out of reach here, so start() does nothing.
package com.appsee;

public class Appsee {

    public static void start() {
    }
}
