/*
 * Binds top-level category nodes in a node-based list. convert reads the category name and
 * visibility flag from the node's model, hides the visibility icon when needed, and wraps the name
 * onto two lines for display. Instances built with isMoreList set always hide that icon.
 */
package com.evtalia.main.ui.adapter.section;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evtalia.interpreter.db.BaseCategoryDb;
import com.evtalia.interpreter.db.CategoryInDb;
import com.evtalia.interpreter.db.CategoryOutDb;
import com.evtalia.main.R;
import com.evtalia.user.section.RootNode;

public class RootNodeProvider extends BaseNodeProvider {
    private final boolean isMoreList;

    public RootNodeProvider() {
        this(false);
    }

    public RootNodeProvider(boolean isMoreList) {
        this.isMoreList = isMoreList;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_program_unit_category_item;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        RootNode node = (RootNode) item;
        String originStr = null;
        if (node == null) {
            return;
        }
        if (node.getBaseModel() instanceof CategoryInDb) {
            originStr = ((CategoryInDb) node.getBaseModel()).getName();
            helper.setGone(R.id.iv_visible, !((CategoryInDb) node.getBaseModel()).isVisibleIcon());
        } else if (node.getBaseModel() instanceof CategoryOutDb) {
            originStr = ((CategoryOutDb) node.getBaseModel()).getName();
            helper.setGone(R.id.iv_visible, !((CategoryOutDb) node.getBaseModel()).isVisibleIcon());
        }
        // This last call decides the iv_visible state and overrides the two calls above; it
        // requires the model to be a BaseCategoryDb.
        helper.setGone(R.id.iv_visible, isMoreList || !((BaseCategoryDb) node.getBaseModel()).isVisibleIcon());
        // If the model is neither CategoryInDb nor CategoryOutDb, originStr stays null and
        // tv_category is not updated.
        if (originStr != null) {
            // Names of 5 to 8 characters get one line break; for example, a 7-character name
            // splits 3 + 4. Other lengths are shown unchanged.
            switch (originStr.length()) {
                case 8:
                    // 取前4个字符和4个字符以后的内容，中间拼接一个换行符\n
                    originStr = originStr.substring(0, 4) + "\n" + originStr.substring(4);
                    break;
                case 5:
                    // 取前2个字符和2个字符以后的内容，中间拼接一个换行符\n
                    originStr = originStr.substring(0, 2) + "\n" + originStr.substring(2);
                    break;
                case 6:
                case 7:
                    // 取前3个字符和3个字符以后的内容，中间拼接一个换行符
                    originStr = originStr.substring(0, 3) + "\n" + originStr.substring(3);
                    break;
            }
            helper.setText(R.id.tv_category, originStr);
        }
    }
}
