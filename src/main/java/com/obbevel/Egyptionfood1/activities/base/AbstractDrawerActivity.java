/*
 * Base screen for pages that share a toolbar, a side navigation drawer and a floating button.
 * onCreate inflates the common activity_main layout and then inflates the subclass's
 * getLayoutResId() layout into the main_content frame. Drawer menu taps arrive in
 * onNavigationItemSelected, which maps each menu id to a screen class and swaps the current screen
 * for it through startActivityAndFinish and createIntent. Setup, selection and back handling all
 * look up drawer_layout by id, so that view must exist in activity_main.
 */
package com.obbevel.Egyptionfood1.activities.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obbevel.Egyptionfood1.R;
import com.obbevel.Egyptionfood1.activities.page_Privacy;
import com.obbevel.Egyptionfood1.activities.page_learnenglish;
import com.obbevel.Egyptionfood1.activities.page_moreapps;
import com.obbevel.Egyptionfood1.activities.page_section_1;
import com.obbevel.Egyptionfood1.activities.page_section_2;
import com.obbevel.Egyptionfood1.activities.page_section_3;
import com.obbevel.Egyptionfood1.activities.page_section_4;
import com.obbevel.Egyptionfood1.activities.page_section_5;
import com.obbevel.Egyptionfood1.activities.page_section_6;
import com.obbevel.Egyptionfood1.activities.page_section_7;
import com.obbevel.Egyptionfood1.activities.page_section_8;
import com.obbevel.Egyptionfood1.activities.page_section_9;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

public abstract class AbstractDrawerActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned near the end of onCreate, so it is null until super.onCreate has run; subclasses
     * should read it only after that call.
     */
    protected NavigationView navigationView;


    /**
     * Adds NEW_TASK and CLEAR_TOP, so if the target screen is already in the back stack, the
     * screens above it are removed instead of a second copy being stacked on top.
     */
    public Intent createIntent(Class destinationClass) {
    Intent intent = new Intent(this, destinationClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
    private void startActivityAndFinish(Class destinationClass) {
        // Choosing the entry for the screen already shown does nothing, so the screen is not
        // restarted and then finished against itself.
        if (getClass() != destinationClass) {
            Intent intent = createIntent(destinationClass);
            startActivity(intent);
            // Passing 0, 0 turns off the transition animation. finish() then drops the current
            // screen, so the back stack does not grow with each drawer hop.
            overridePendingTransition(0, 0);
            finish();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Stays null for a menu id not listed below. In that case no screen is started, but the
        // drawer still closes.
        Class destinationClass = null;

        if (id == R.id.nav_home) {
            destinationClass = HomeActivity.class;
        } else if (id == R.id.section_1) {
            destinationClass = page_section_1.class;
        } else if (id == R.id.section_2) {
            destinationClass = page_section_2.class;
        } else if (id == R.id.section_3) {
            destinationClass = page_section_3.class;
        } else if (id == R.id.section_4) {
            destinationClass = page_section_4.class;
        } else if (id == R.id.section_5) {
            destinationClass = page_section_5.class;
        } else if (id == R.id.section_6) {
            destinationClass = page_section_6.class;
        } else if (id == R.id.section_7) {
            destinationClass = page_section_7.class;
        } else if (id == R.id.section_8) {
            destinationClass = page_section_8.class;
        } else if (id == R.id.section_9) {
            destinationClass = page_section_9.class;
        } else if (id == R.id.nav_moreapps) {
            destinationClass = page_moreapps.class;
        } else if (id == R.id.nav_learnenglish) {
            destinationClass = page_learnenglish.class;
        } else if (id == R.id.nav_Privacy) {
            destinationClass = page_Privacy.class;
        }

        if (destinationClass != null) {
            startActivityAndFinish(destinationClass);
        }

        // The drawer closes on every selection, including unknown ids and the current screen.
        // Returning true marks the item as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; only when the drawer is already closed does the
        // default back behaviour run.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FrameLayout contentFrame = findViewById(R.id.main_content);
        LayoutInflater inflater = getLayoutInflater();
        // getLayoutResId is called here, while super.onCreate is still running in the subclass. It
        // must therefore not depend on fields that a subclass sets after calling super.
        inflater.inflate(getLayoutResId(), contentFrame);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's drawer icon to the drawer. Calling syncState after
        // registering the toggle makes the icon match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        navigationView = findViewById(R.id.nav_view);
        // Registering this activity sends drawer menu taps to onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);

    }

    /**
     * Layout resource that each subclass supplies for its own page content; onCreate inflates it
     * into main_content.
     */
    public abstract int getLayoutResId();
}
