// Stand-in for com.google.firebase.auth.GoogleAuthCredential (Firebase Authentication, Google sign-in),
// which no registry here serves. A plain stand-in: Client.getToken names it as its response type.
package com.google.firebase.auth;

public class GoogleAuthCredential {
}
