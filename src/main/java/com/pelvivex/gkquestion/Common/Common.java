package com.pelvivex.gkquestion.Common;

import com.pelvivex.gkquestion.Model.CategoryModel;
import com.pelvivex.gkquestion.Model.ContentModel;
import com.pelvivex.gkquestion.Model.SubCategoryModel;

/**
 * State shared between the screens: the category node being browsed ("Category" or
 * "MCQ_category") and the items that the last clicks chose.
 */
public class Common {
    public static String CATEGORY_REF = "Category";
    public static CategoryModel categorySelected;
    public static SubCategoryModel subcategorySelected;
    public static ContentModel contentSelected;
}
