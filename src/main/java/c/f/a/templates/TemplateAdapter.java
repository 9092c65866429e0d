/*
 * RecyclerView adapter that shows one template name per row. Tapping a row opens a confirmation
 * dialog whose confirm button applies that template through ApplyTemplateClickListener. The
 * controller replaces the templates list from outside and then notifies the adapter, so counting
 * and binding always read the current list. The click path reaches the controller by casting
 * clickListener.
 */
package c.f.a.templates;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.TemplatesForDistrictResponse;

import java.util.List;

public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder>
{
	public LayoutInflater inflater;
	public TemplateAdapter.TemplateClickListener clickListener;
	/**
	 * Must not be null, because getItemCount calls size on it; the controller swaps in each loaded
	 * list.
	 */
	public List<TemplatesForDistrictResponse.SettingsTemplate> templates;

	@Override
	@NonNull
	public TemplateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		// attachToRoot is false because the RecyclerView attaches item views itself.
		View view = inflater.inflate(R.layout.layout_template_item, parent, false);
		return new TemplateViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull TemplateViewHolder holder, int position)
	{
		// binds the view holder with the template name
		TemplatesForDistrictResponse.SettingsTemplate item = templates.get(position);
		holder.nameView.setText(item.templateName);
	}

	@Override
	public int getItemCount()
	{
		return templates.size();
	}


	public TemplateAdapter(Context context, List<TemplatesForDistrictResponse.SettingsTemplate> itemList)
	{
		this.inflater = LayoutInflater.from(context);
		this.templates = itemList;
	}

	/**
	 * Confirm and cancel hooks; in this screen the dialog buttons call the controller directly
	 * instead.
	 */
	public interface TemplateClickListener
	{
		void onConfirm();
		void onCancel();
	}

	public class TemplateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
	{

		public TextView nameView;

		public TemplateViewHolder(@NonNull View itemView)
		{
			super(itemView);
			nameView = itemView.findViewById(R.id.txt_template_name);
			itemView.setOnClickListener(this);
		}


		@Override
		public void onClick(View view)
		{
			// With no listener, taps are ignored.
			if(clickListener != null)
			{
				int pos = getAdapterPosition();
				// A holder has no position during layout changes or after its item was removed, so
				// the tap is dropped.
				if (pos == RecyclerView.NO_POSITION)
				{
					return;
				}

				// The listener must be a TemplatesController; any other implementation would throw
				// ClassCastException here.
				TemplatesController controller = (TemplatesController)clickListener;

				String message = MainApplication.context.getString(R.string.templates_apply_dialog_message_3,
						controller.adapter.templates.get(pos).templateName);

				Activity act = controller.getActivity();
				// A detached controller has no activity, so no dialog is shown.
				if(act != null)
				{
					MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(act, 0);
					builder.setTitle(R.string.templates_apply_dialog_title);
					builder.setMessage(message);
					builder.setNegativeButton(R.string.cancel_string, NoOpClickListener.INSTANCE);
					builder.setPositiveButton(R.string.templates_apply_dialog_confirm,
							new ApplyTemplateClickListener(controller, pos));
					builder.create();
					builder.show();
				}
			}
		}
	}

}
