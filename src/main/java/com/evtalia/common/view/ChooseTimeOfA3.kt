/*
 * A row of up to four mutually exclusive text tabs: tapping one marks it alone as selected and
 * passes its text to the callback registered through setOnTabSelected. The first tab starts
 * selected and the fourth stays hidden until setDayIsVisible or setStrArray turns it on.
 * setStrArray fills the labels and can show or hide the fourth tab. The setCurrentSelect overloads
 * move the highlight by index or by label without calling the callback.
 */
package com.evtalia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evtalia.common.databinding.LayoutChooseTimeOfA3Binding
import com.evtalia.framework.ext.setVisible

class ChooseTimeOfA3 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):LinearLayout(context,attrs,defStyleAttr){

    init {
        init(context)
    }

    private fun init(context: Context){
        // Inflates with this view as parent and attaches the layout to it. All later binding
        // access relies on this assignment, since binding is lateinit.
        binding = LayoutChooseTimeOfA3Binding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,this,true)
        binding.run {
            tvOne.isSelected = true
            tvForth.setVisible(isDayVisible)
            // Each listener updates the highlight before reporting the tab's current text.
            // onSelected is lateinit, so setOnTabSelected has to be called before any tab can be
            // tapped.
            tvOne.setOnClickListener {
                setTvOneSelect()
                onSelected.invoke(tvOne.text.toString())
            }
            tvTwo.setOnClickListener {
                setTvTwoSelect()
                onSelected.invoke(tvTwo.text.toString())
            }
            tvThree.setOnClickListener {
                setTvThreeSelect()
                onSelected.invoke(tvThree.text.toString())
            }
            tvForth.setOnClickListener {
                setTvFourSelect()
                onSelected.invoke(tvForth.text.toString())
            }
        }

    }

    /**
     * Each of these four helpers sets exactly one tab selected and clears the other three, keeping
     * a single highlighted tab.
     */
    private fun setTvOneSelect(){
        binding.run {
            tvOne.isSelected = true
            tvTwo.isSelected = false
            tvThree.isSelected = false
            tvForth.isSelected = false
        }

    }
    private fun setTvTwoSelect(){
        binding.run {
            tvOne.isSelected = false
            tvTwo.isSelected = true
            tvThree.isSelected = false
            tvForth.isSelected = false
        }
    }
    private fun setTvThreeSelect(){
        binding.run {
            tvOne.isSelected = false
            tvTwo.isSelected = false
            tvThree.isSelected = true
            tvForth.isSelected = false
        }
    }
    private fun setTvFourSelect(){
        binding.run {
            tvOne.isSelected = false
            tvTwo.isSelected = false
            tvThree.isSelected = false
            tvForth.isSelected = true
        }
    }

    fun setOnTabSelected(onSelected:(str:String)->Unit){
        this.onSelected = onSelected
    }

    /**
     * Stores the flag and applies it to the fourth tab at once.
     */
    fun setDayIsVisible(isVisible:Boolean){
        isDayVisible = isVisible
        binding.tvForth.setVisible(isVisible)
    }

    private var isDayVisible = false
    private lateinit var binding:LayoutChooseTimeOfA3Binding
    private lateinit var onSelected:(str:String)->Unit

    /**
     * Arrays longer than four are ignored, and at least three entries are expected. A fourth entry
     * also decides visibility: for example, ["1h", "6h", "1d", ""] labels three tabs and hides the
     * fourth because its label is empty.
     */
    fun setStrArray(array:Array<String>){
        if (array.size > 4) return
        binding.run {
            tvOne.text = array[0]
            tvTwo.text = array[1]
            tvThree.text = array[2]
            if (array.size > 3){
                tvForth.text = array[3]
                setDayIsVisible(array[3].isNotEmpty())
            }
        }
    }

    /**
     * Indices outside 0 to 3 leave the selection unchanged.
     */
    fun setCurrentSelect(pos:Int){
        when(pos){
            0->{
                setTvOneSelect()
            }
            1->{
                setTvTwoSelect()
            }
            2->{
                setTvThreeSelect()
            }
            3->{
                setTvFourSelect()
            }
            else ->{}
        }
    }

    /**
     * The first tab whose label matches txt wins, so with duplicate labels the earlier tab is
     * chosen. If nothing matches, the selection stays as it is.
     */
    fun setCurrentSelect(txt:String){
        when(txt){
            binding.tvOne.text->{
                setTvOneSelect()
            }
            binding.tvTwo.text->{
                setTvTwoSelect()
            }
            binding.tvThree.text->{
                setTvThreeSelect()
            }
            binding.tvForth.text->{
                setTvFourSelect()
            }
        }
    }
}
