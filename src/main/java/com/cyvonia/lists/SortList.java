package com.cyvonia.lists;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * <p>
 * 标题: SortList
 * <p>
 * 描述: 列表排序
 */
public class SortList
{
    /**
     * 按照默认的比较方式对列表进行升序排序<br>
     * 
     * @param list
     *            将要排序的列表
     * @see SearchList#compare(Object, Object)
     */
    public static void listSort(List list)
    {
        // The elements are sorted in an array and written back in order with set.
        Object[] data=list.toArray();
        // Arrays.sort with a comparator is stable, so equal elements keep their relative order.
        Arrays.sort(data,new Comparator()
        {
            public int compare(Object a, Object b)
            {
                return SearchList.compare(a,b);
            }
        });
        for (int i=0;i<data.length;i++)
        {
            // Only set is used, so the list must support it, and its size never changes.
            list.set(i,data[i]);
        }
    }
}
