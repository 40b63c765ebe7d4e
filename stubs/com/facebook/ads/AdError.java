// Stand-in for the Facebook Audience Network SDK, which these machines cannot reach: it reports no ad.
package com.facebook.ads;

public class AdError {
}
