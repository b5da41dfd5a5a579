/*
 * Shows one advert by binding it into the fragment_main_popup layout. MainPopupActivity creates
 * one of these for each pager page through newInstance.
 */
package tivi.vina.thecomics.popup.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.databinding.FragmentMainPopupBinding;
import tivi.vina.thecomics.network.api.model.advert.Advert;

public class MainPopupFragment extends Fragment{

    /**
     * Filled in directly by newInstance. It stays null on an instance the system rebuilds until
     * initBinding reads it back.
     */
    Advert advert;
    FragmentMainPopupBinding binding;

    /**
     * The advert is stored on the field and in the arguments, from which a fragment that the
     * system recreates takes it back.
     */
    public static MainPopupFragment newInstance(Advert advert){
        MainPopupFragment fragment = new MainPopupFragment();
        fragment.advert = advert;
        Bundle args = new Bundle();
        args.putParcelable("advert", advert);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_popup, container, false);
        initBinding(view);
        return view;
    }

    private void initBinding(View view){
        // Binds the view that onCreateView has already inflated, so the view it returns is the one
        // this binding drives.
        this.binding = FragmentMainPopupBinding.bind(view);
        // The field is used when it is set, and the arguments are only a fallback. If neither
        // holds an advert, the layout is bound with null.
        if(advert == null && getArguments() != null){
            advert = getArguments().getParcelable("advert");
        }
        this.binding.setAdvert(advert);
    }
}
