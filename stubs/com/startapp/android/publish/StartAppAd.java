// Stand-in for the StartApp ad SDK, which these machines cannot reach; the activities only declare fields of it.
package com.startapp.android.publish;

public class StartAppAd {
}
