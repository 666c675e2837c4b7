/*
 * Ties the drawer layout to the toolbar's toggle through ActionBarDrawerToggle, using the given
 * open and close string resources. It keeps the controller that created it, and opening the drawer
 * runs only the base handling.
 */
package unnamed;

import android.support.v7.app.ActionBarDrawerToggle;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

class DrawerToggle extends ActionBarDrawerToggle {

    DrawerToggle(NavigationDrawerController outer, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openRes, int closeRes) {
        super(activity, drawerLayout, toolbar, openRes, closeRes);
        this.controller = outer;
    }

    final NavigationDrawerController controller;

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
    }
}
