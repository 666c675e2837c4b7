/*
 * Builds the view for one category page from the fragment's CategoryArgs. onCreateView first asks
 * createContentView for a special view: a map for category id 0 or an embassy list for id 21. Only
 * when that yields null does it inflate a list whose FieldAdapter rows come from a FieldLoader
 * query chosen by the request type. The request is the shared PageRequestDefaults.defaultRequest,
 * not a value read from the arguments. The static hideImage and showImage helpers are reached
 * through the map page's button listeners.
 */
package unnamed;

import android.support.v7.widget.DefaultItemAnimator;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.dorvavan.R;

import java.util.List;

public class CategoryPageFragment extends ArgumentFragment<CategoryArgs>
{
	/**
	 * Creates a new category page
	 *
	 * @param args Arguments for the current page fragment
	 * @return Category page fragment
	 */
	public static Fragment newInstance(CategoryArgs args)
	{
		// The args are handed to newFragment, and onCreateView reads them back through getArgs.
		return newFragment(CategoryPageFragment.class, args);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance)
	{
		final CategoryArgs args = getArgs();

		// Every page here reads the same shared default request, so its type and countries decide
		// the content for all categories.
		final CategoryRequest request = PageRequestDefaults.defaultRequest;
		final Category category = args.category;
		View view = createContentView(category, request, inflater, container);
		// A non-null result means this category has a special page, and the generic field list
		// below is skipped.
		if (view != null)
			return view;

		view = inflater.inflate(R.layout.category_page, container, false);
		final RecyclerView listView = (RecyclerView) view.findViewById(R.id.category_page_list);
		listView.setLayoutManager(new LinearLayoutManager(getActivity()));

		// Generate data depending on the request
		List<FieldInfo> fields = null;
		// Each request type picks a different FieldLoader query; SINGLE_COUNTRY reads
		// request.country, and TWO_COUNTRIES also reads request.otherCountry.
		switch (request.type)
		{
		case SINGLE_COUNTRY:
			fields = new FieldLoader().getCountryFields(request.country.country, category);
			break;
		case GUIDE:
			fields = new FieldLoader().getCategoryFields(category, false);
			break;
		case TOP_ONE:
			fields = new FieldLoader().getComparableCategoryFields(category);
			break;
		case TWO_COUNTRIES:
			fields = new FieldLoader().getComparisonFields(request.country.country, request.otherCountry.country, category);
			break;
		default:
			// For any other request type no view is created, so the fragment shows no content.
			return null;
		}

		final FieldAdapter adapter = new FieldAdapter(getActivity(), fields, request);
		listView.setAdapter(adapter);

		return view;
	}

	private View createContentView(Category category, CategoryRequest request, LayoutInflater inflater, ViewGroup container)
	{
		// Only ids 0 and 21 get special views. For example, id 0 with a GUIDE request gets null
		// from createMapView and falls back to the field list.
		switch (category.id.intValue())
		{
		case 0:
			return createMapView(request, inflater, container);
		case 21:
			return createEmbassyListView(request, inflater, container);
		default:
			return null;
		}
	}

	private View createEmbassyListView(CategoryRequest request, LayoutInflater inflater, ViewGroup container)
	{
		// Embassies of the given country
		final EmbassyLoader loader = new EmbassyLoader();
		// Embassies are looked up by the int id of request.country's country, so this page needs a
		// country in the request.
		final List<EmbassyRow> embassies = loader.loadByCountry(request.country.country.id.intValue());

		// Set up embassy list
		final View view = inflater.inflate(R.layout.main_list_page, container, false);
		final RecyclerView listView = (RecyclerView) view.findViewById(R.id.country_list);
		final EmbassyAdapter adapter = new EmbassyAdapter(getActivity(), embassies);

		final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setSmoothScrollbarEnabled(true);
		listView.setLayoutManager(layoutManager);
		listView.setItemAnimator(new DefaultItemAnimator());

		// Add the adapter
		listView.setAdapter(adapter);
		return view;
	}

	private View createMapView(CategoryRequest request, LayoutInflater inflater, ViewGroup container)
	{
		// Create map page
		View view = null;
		// Only SINGLE_COUNTRY and TWO_COUNTRIES get a map layout; other types return null, which
		// sends onCreateView on to the field list.
		if (request.type == CategoryType.SINGLE_COUNTRY)
		{
			// Set up image controls
			view = inflater.inflate(R.layout.field_map, container, false);
			final Button offlineButton = (Button) view.findViewById(R.id.offline_button);
			final Button onlineButton = (Button) view.findViewById(R.id.online_button);
			final ImageView mapView = (ImageView) view.findViewById(R.id.map_view);

			ImageLoader.load(getActivity(), mapView, request.country);

			// The online button hides the map and the offline button shows it again; both only
			// change the image's visibility.
			onlineButton.setOnClickListener(HideImageClickListener.create(mapView));

			offlineButton.setOnClickListener(ShowImageClickListener.create(mapView));
		}
		else if (request.type == CategoryType.TWO_COUNTRIES)
		{
			view = inflater.inflate(R.layout.field_two_maps, container, false);

			final ImageView map1View = (ImageView) view.findViewById(R.id.map_country_1);
			ImageLoader.load(getActivity(), map1View, request.country);
			final ImageView map2View = (ImageView) view.findViewById(R.id.map_country_2);
			// Each image is loaded from its own rank: the first from request.country and the
			// second from request.otherCountry.
			ImageLoader.load(getActivity(), map2View, request.otherCountry);
		}
		return view;
	}

	/**
	 * GONE takes the map out of the layout so its space is freed; showImage restores it with
	 * VISIBLE.
	 */
	static void hideImage(ImageView mapView, View onlineButton)
	{
		mapView.setVisibility(View.GONE);
	}

	static void showImage(ImageView mapView, View offlineButton)
	{
		mapView.setVisibility(View.VISIBLE);
	}
}
