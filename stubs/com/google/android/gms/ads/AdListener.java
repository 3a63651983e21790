// Stand-in for the ads SDK's AdListener: the type that the banner container forwards.
package com.google.android.gms.ads;

public abstract class AdListener {
}
