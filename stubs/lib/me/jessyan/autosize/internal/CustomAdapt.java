// Stand-in for AndroidAutoSize 1.2.x (JessYan), me.jessyan.autosize.internal.CustomAdapt, which no
// registry serves here: an activity or fragment implementing it names the design width or height
// (in dp) its layout is drawn for.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    /**
     * true to adapt to the screen width, false to the height.
     */
    boolean isBaseOnWidth();

    /**
     * The design size, in dp, of the side chosen by isBaseOnWidth.
     */
    float getSizeInDp();
}
