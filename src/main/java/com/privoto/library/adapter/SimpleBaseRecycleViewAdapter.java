package com.privoto.library.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.privoto.library.interfaces.OnRecyclerViewItemClickListener;
import com.privoto.library.utils.ImageHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Adapter backed by either a List or a JSONArray. Whichever setResource overload ran last decides
 * which one getItem and getItemCount read. As a click listener, it passes the clicked view's tag
 * to the item listener.
 */
public class SimpleBaseRecycleViewAdapter<T extends RecyclerView.ViewHolder> extends
		RecyclerView.Adapter<T>  implements View.OnClickListener {
	protected List list = new ArrayList();
	protected JSONArray jsonArray;
	protected Context context;
	protected LayoutInflater inflater;
	private  SourceStatus sourceType;
	protected DisplayImageOptions.Builder builder;
	public SimpleBaseRecycleViewAdapter(Context context) {
		super();
		this.context = context;
		inflater = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		builder = ImageHelper.getInstance().getDisplayBuilder();
	}

	public void setResource(List<?> list) {
		this.list = list;
		sourceType = SourceStatus.LIST;
	}

	public void setResource(JSONArray array) {
		this.jsonArray = array;
		sourceType = SourceStatus.JSON_ARRAY;
	}

	/**
	 * Returns null when no source has been set or the position is out of range, because the
	 * exception is caught here.
	 */
	public Object getItem(int position) {
		Object object = null;
		try {
			switch (sourceType) {
				case LIST:
					object = list.get(position);
					break;
				case JSON_ARRAY:
					object = jsonArray.getJSONObject(position);
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return object;
	}

	/**
	 * Only a List source is searched. A JSON_ARRAY source always gives -1.
	 */
	public int getItemPosition(Object item) {
		int position = -1;
		try {
			switch (sourceType) {
				case LIST:
					position = list.indexOf(item);
					break;
				case JSON_ARRAY:
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return position;
	}
	@Override
	public T onCreateViewHolder(ViewGroup viewGroup, int i) {
		return null;
	}

	@Override
	public void onBindViewHolder(T t, int i) {

	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemCount() {
		int size = 0;
		// The count is 0 until a source is set, or when the chosen source is null.
		if (sourceType != null) {
			switch (sourceType) {
				case LIST:
					if (list != null) {
						size = list.size();
					}
					break;
				case JSON_ARRAY:
					if (jsonArray != null) {
						size = jsonArray.length();
					}
					break;
			}
		}
		return size;
	}
	protected void displayImage(int corner, String url, ImageView imageview,
								int resid) {
		if (corner > 0) {
			builder.displayer(new RoundedBitmapDisplayer(corner));
		} else {
			builder.displayer(new SimpleBitmapDisplayer());
		}
		// 设置图片Uri为空时显示的图片
		builder.showImageForEmptyUri(resid);
		// 设置图片加载失败时显示的图片
		builder.showImageOnFail(resid);
		// 设置图片在下载期间显示的图片
		builder.showImageOnLoading(resid);
		ImageHelper.getInstance().displayImage(url, imageview,
				builder.build());
	}

	protected enum SourceStatus {
		LIST, JSON_ARRAY;
	}

	/**
	 * Empties the list in place and drops the array, but sourceType stays as it was.
	 */
	public void cleanAll() {
		if (list != null) {
			list.clear();
		}
		jsonArray = null;
	}

	/**
	 * Keeps the first position items and adds src after them, so items from position on are dropped.
	 * With 10 items, position 4 and 3 new items, 7 remain. A null or empty src changes nothing.
	 */
	public void appendToList(int position, List src) {
		if (src == null || src.size() == 0) {
			return;
		}
		list = list.subList(0, position);
		list.addAll(src);
		setResource(list);
	}
	/**
	 * Overwrites indexes position to position+src.size()-1, e.g. position 2 with 3 items sets 2, 3
	 * and 4. An index past the end throws and is caught, and the earlier writes stay.
	 */
	public synchronized void replaceToList(int position, List src) {
		try {
			if (src == null || src.size() == 0) {
				return;
			}
			for (int i = position; i < src.size()+position; i++) {
				list.set(i,src.get(i-position));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Puts src in front of the existing items.
	 */
	public void appendToListNoCache( List src) {
		if (src == null || src.size() == 0) {
			return;
		}
		list.addAll(0,src);
		setResource(list);
	}


	/**
	 * Writes src items at position+i and overwrites what is there. An index past the end pads the
	 * array with nulls.
	 */
	public void appendToArray(int position, JSONArray src) {
		try {
			if (src == null || src.length() == 0) {
				return;
			}
			if (jsonArray == null) {
				jsonArray = new JSONArray();
			}
			for (int i = 0; i < src.length(); i++) {
				jsonArray.put(position + i, src.optJSONObject(i));
			}
			setResource(jsonArray);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	/**
	 * Bind code must set each item view's tag to its data, since that tag is what the listener
	 * receives.
	 */
	@Override
	public void onClick(View v) {
		if (mOnItemClickListener != null) {
			// 注意这里使用getTag方法获取数据
			mOnItemClickListener.onItemClick(v,v.getTag());
		}
	}

	private OnRecyclerViewItemClickListener mOnItemClickListener = null;
	public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
		this.mOnItemClickListener = listener;
	}
}
