/*
 * Password recovery screen that inflates its layout, sets the back title bar and adds an options
 * menu; it loads no data and registers no listeners.
 */
package com.lanvirio.android.polwork.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;

public class FindActivity extends BaseActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState, R.layout.act_find);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_find, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == R.id.action_settings)
        {
            // The settings item is consumed without doing anything, and all other items fall
            // through to the superclass.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void backDate(Intent msg_back)
    {
        
    }

    @Override
    public void initDate()
    {
        
    }

    @Override
    public void initAnim()
    {
        
    }

    @Override
    public void initView()
    {
        initBar_back("找回密码");
    }

    @Override
    public void initListener()
    {
        
    }

}
