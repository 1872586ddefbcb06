// Stand-in for the Audience Network SDK (not rebuilt here): the type its callbacks name.
package com.facebook.ads;

public interface Ad {
}
