/*
 * Base class for settings objects that save their own fields through reflection into a private
 * SharedPreferences file. LoadFromPreferences reads each int, boolean, String and float field
 * declared by the runtime class, using the field name as the key. SaveToPreferences writes the
 * same fields back and commits them in one batch. Subclasses supply SetDefaultValueAndSave. Both
 * methods catch any exception and log its message.
 */
package com.evdeno.YouthMusicalInstruments;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.lang.reflect.Field;

public abstract class SavedPreferences {

// Members
	protected Context mContext;
	/**
	 * The preferences file name: the runtime class name, plus "." and the extra name when one is
	 * given. For example, subclass p.Foo with extra name "user" gives "p.Foo.user".
	 */
	protected String PREF;
	private String mExtraSaveName;
	
	public SavedPreferences(Context context , String extraSaveName) 
	{
		this.mContext = context;
		this.mExtraSaveName = extraSaveName;
		
		// prepare our preferences
		{
			// prepare our preference name
			this.PREF = this.getClass().getName();
			if( this.mExtraSaveName != null && !this.mExtraSaveName.equals(""))
				this.PREF += "." + this.mExtraSaveName;
		}		
	}

	abstract void SetDefaultValueAndSave();
		
	
	public void LoadFromPreferences()
	{
		try
		{
			SharedPreferences settings = this.mContext.getSharedPreferences(PREF, Context.MODE_PRIVATE);
			// get all the declared fields
			Field[] fields = this.getClass().getDeclaredFields();
			
			// iterate the fields
			for (int i = 0; i < fields.length; i++) 
			{
				
				if (fields[i].getType() == int.class) 
				{
					// Missing keys load as 0, false, the empty string or 0.0, so a first load
					// gives zero-like values.
					fields[i].setInt(this, settings.getInt(fields[i].getName(), 0));
				}
				else if (fields[i].getType() == boolean.class) 
				{
					fields[i].set(this, settings.getBoolean(fields[i].getName(), false));
				}
				else if (fields[i].getType() == String.class) 
				{
					fields[i].set(this, settings.getString(fields[i].getName(), ""));
				}
				else if (fields[i].getType() == float.class) 
				{
					fields[i].setFloat(this, settings.getFloat(fields[i].getName(), 0.0f));
				}
			}
		} catch (Exception e) {
			Log.e("Debug",e.getMessage());
		}
	}
	
	public void SaveToPreferences()
	{
		
		try
		{
			SharedPreferences settings = this.mContext.getSharedPreferences(PREF, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			Field[] fields = this.getClass().getDeclaredFields();
			// iterate the fields
			for (int i = 0; i < fields.length; i++) 
			{
				
				if (fields[i].getType() == int.class) 
				{
					editor.putInt(fields[i].getName(), fields[i].getInt(this));
				}
				else if (fields[i].getType() == boolean.class) 
				{
					editor.putBoolean(fields[i].getName(), fields[i].getBoolean(this));
				}
				else if (fields[i].getType() == String.class) 
				{
					// A null String field throws here; since commit comes after the loop, nothing
					// from that call is saved.
					editor.putString(fields[i].getName(), fields[i].get(this).toString());
				}
				else if (fields[i].getType() == float.class) 
				{
					editor.putFloat(fields[i].getName(), fields[i].getFloat(this));
				}
			}
			// commit writes all puts from this call together and blocks until they are written.
			editor.commit();
		} catch (Exception e) {
			Log.e("Debug",e.getMessage());
		}
	}
}
