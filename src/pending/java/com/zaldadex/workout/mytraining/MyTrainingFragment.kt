/*
 * Lists the user's saved training plans. onResume reloads them from MyTrainingStore each time,
 * hands them to the adapter and switches between the empty-state add panel and the bottom add
 * button. Tapping a plan stores its id as the selected one and opens MyPlanInstructionActivity
 * with the id in the "plan_id" extra. Either add button opens AllActionsActivity and resets the
 * selection to 0.
 */
package com.zaldadex.workout.mytraining

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.ui.base.BaseFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zaldadex.workout.mytraining.adapter.MyTrainingAdapter
import com.zaldadex.workout.mytraining.adapter.SpacesItemDecoration
import com.cylalor.workouthelper.vo.MyTrainingPlan
import evbevex.workoutplanner.weightloss.R
import support.common.data.store.MyTrainingStore
import com.chad.library.adapter.base.listener.OnItemClickListener

open class MyTrainingFragment : BaseFragment(), OnItemClickListener {

    /**
     * Starts as an empty list, so an adapter created before the first onResume still gets a
     * non-null list.
     */
    private var trainingPlans: List<MyTrainingPlan> = ArrayList()

    /**
     * The adapter is built on first access from whatever trainingPlans holds at that moment. Later
     * lists arrive through setNewData.
     */
    private val adapterProperty = lazy(AdapterFactory())
    val adapter: MyTrainingAdapter by adapterProperty

    /**
     * Index 0 is the top add button and 1 is the bottom one. Both open the same screen, and any
     * other index throws.
     */
    private class AddButtonClickListener(
        private val index: Int,
        private val fragment: MyTrainingFragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (index) {
                0 -> fragment.openAllActions()
                1 -> fragment.openAllActions()
                else -> throw NullPointerException()
            }
        }
    }

    open fun openAllActions() {
        startActivity(Intent(mActivity, AllActionsActivity::class.java))
        MyTrainingStore.selectedPlanId = 0L
    }

    /**
     * Needs the fragment's view, since requireView throws without it. An empty or null list shows
     * the add panel and hides the bottom button. A non-empty list does the reverse.
     */
    fun updateAddButtons() {
        if (trainingPlans.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.training_add_ll).visibility = View.VISIBLE
            requireView().findViewById<ImageButton>(R.id.training_add_btn_bottom).visibility =
                View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.training_add_ll).visibility = View.GONE
            requireView().findViewById<ImageButton>(R.id.training_add_btn_bottom).visibility =
                View.VISIBLE
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        val recyclerView: RecyclerView = requireView().findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(SpacesItemDecoration(mActivity))
        adapter.onItemClickListener = this

        val addBtn = requireView().findViewById<ImageButton>(R.id.training_add_btn)
        addBtn.setOnClickListener(AddButtonClickListener(0, this))
        val addBtnBottom = requireView().findViewById<ImageButton>(R.id.training_add_btn_bottom)
        addBtnBottom.setOnClickListener(AddButtonClickListener(1, this))
        // Runs before onResume has loaded any plans, so at this point the empty-state panel shows.
        updateAddButtons()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Reads the id from the adapter's data rather than trainingPlans, so the position matches
        // the row that was tapped.
        val tid: Long = this.adapter.data[position].id
        MyTrainingStore.selectedPlanId = tid
        val intent = Intent(mActivity, MyPlanInstructionActivity::class.java)
        intent.putExtra("plan_id", tid)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up plans added or removed in the screens this fragment
        // opens.
        trainingPlans = MyTrainingStore.myTrainingPlans
        adapter.setNewData(trainingPlans)
        updateAddButtons()
    }

    override fun getLayout() = R.layout.fragment_my_training

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Implements Function0 so lazy can use it as its initializer.
     */
    private inner class AdapterFactory : Function0<MyTrainingAdapter> {
        override fun invoke() = MyTrainingAdapter(trainingPlans)
    }
}
