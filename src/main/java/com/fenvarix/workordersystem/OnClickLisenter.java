/*
 * List-row tap callbacks. The type-taking variant tells the receiver which list was tapped.
 */
package com.fenvarix.workordersystem;

import android.view.View;

public interface OnClickLisenter {

    public void onClickList(View v, int position);


    public void onClickList(View v, int position, int type);
}
