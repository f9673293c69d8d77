/*
 * Stand-in for the Consent SDK, which is not served here. The app only declares a field of this type.
 */
package com.google.ads.consent;

public class ConsentForm {
}
