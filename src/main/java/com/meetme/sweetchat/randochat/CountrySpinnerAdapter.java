/*
 * Renders a list of SpinnerData as rows that show a country name and a flag icon. The closed
 * spinner and its dropdown are built by the same method.
 */
package com.meetme.sweetchat.randochat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class CountrySpinnerAdapter extends ArrayAdapter<SpinnerData> {

    private Context context;
    private List<SpinnerData> spinnerData;

    public CountrySpinnerAdapter(Context context, int textViewResourceId, List<SpinnerData> values) {
        super(context, textViewResourceId, values);
        this.context =context;
        spinnerData =values;
    }

    /**
     * Inflates a new spinner_layout row on every call and fills it from the item at position.
     * getIcon must return a drawable resource id, because it is passed to setImageResource.
     */
    private View myCustomSpinnerView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = layoutInflater.inflate(R.layout.spinner_layout,parent,false);

        TextView country = rowView.findViewById(R.id.countryNames);
        ImageView countryFlag = rowView.findViewById(R.id.countryFlags);

        country.setText(spinnerData.get(position).getCountryName());
        countryFlag.setImageResource(spinnerData.get(position).getIcon());

        return rowView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The selected item in the closed spinner is drawn with the same row as in the dropdown.
        return myCustomSpinnerView(position,convertView,parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Dropdown rows use the same builder, so an item looks the same in both places.
        return myCustomSpinnerView(position,convertView,parent);
    }
}
