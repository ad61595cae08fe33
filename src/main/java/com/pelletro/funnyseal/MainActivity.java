/*
 * Hosts the three main tabs. The three buttons share one click handler, which builds a new
 * fragment for the tapped button and replaces whatever the main frame showed with it.
 */
package com.pelletro.funnyseal;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelletro.funnyseal.Page.Image_Edit;
import com.pelletro.funnyseal.Page.Seal_Design;
import com.pelletro.funnyseal.Page.Set;

public class MainActivity extends FragmentActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        for (int id : new int[]{R.id.main_design, R.id.main_edit, R.id.main_set}) findViewById(id).setOnClickListener(this);
        // Opens the design tab at start by running the same handler a tap would.
        onClick(findViewById(R.id.main_design));
    }

    @Override
    public void onClick(View v) {
        // Any id other than edit or set falls through to the design page; a new fragment is made
        // on every click, so a tab's state does not survive switching.
        Fragment f = v.getId() == R.id.main_edit ? new Image_Edit() : v.getId() == R.id.main_set ? new Set() : new Seal_Design();
        getSupportFragmentManager().beginTransaction().replace(R.id.main_frame, f).commit();
    }
}
