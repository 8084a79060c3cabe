package com.cyvonia.lists;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

/**
 * <p>
 * 标题: PagedArrayList
 * <p>
 * 描述: 数据分页存储管理的列表
 * <p> 每页固定256个元素，索引定位时先定位页，再定位页内偏移。
 */
public class PagedArrayList<E> extends AbstractList<E> implements List<E>,RandomAccess, Cloneable, Comparable, Serializable
{
	private static final long serialVersionUID = -7467450668375041440L;
	
	private static final int PAGE_SHIFT=8;
	private static final int PAGE_SIZE=1<<PAGE_SHIFT; // 256
	private static final int PAGE_OFFSET=PAGE_SIZE-1; // 255
	
    /**
     * The Data in the list.
     */
    private transient int     _Size=0;
    private transient Object[]  _PageEntry=new Object[4];

    /**
     * 删除所有的实体<br>
     */
    public void clear()
    {
        // The page table keeps its length after clear; only the page references are dropped.
        modCount++;
        _Size=0;
        for (int p=0;p<_PageEntry.length;p++)
        {
        	_PageEntry[p]=null;
        }
    }

    /**
     * 判断表是否为空的<br>
     * 
     * @return true 如果是空的
     * @return false 如果是非空的
     */
    public boolean isEmpty()
    {
        if (_Size == 0)
            return true;
        else
            return false;
    }

    /**
     * 表的大小<br>
     * 
     * @return 表的大小
     */
    public int size()
    {
        return (_Size);
    }

    /**
     * 修改表的大小<br>
     * 如果newSize大于原来大小，则扩充尾部<br>
     * 如果newSize小于原来大小，则清除尾部
     * 
     * @param newSize
     *            新的表大小
     */
    public void setSize(int newSize)
    {
    	if (newSize<0) return;
        modCount++;

        // Page counts are rounded up: a size of 257 needs 2 pages, and a size of 256 needs 1.
        int oldPageCount=(_Size+PAGE_OFFSET)>>PAGE_SHIFT;
        int newPageCount=(newSize+PAGE_OFFSET)>>PAGE_SHIFT;
        
        if (newSize > _Size)
        {
        	// The page array is grown to exactly the number of pages needed. add grows it by about
        	// a quarter instead.
        	if (newPageCount>_PageEntry.length)
        	{
        		Object[] newPageEntry=new Object[newPageCount];
        		System.arraycopy(_PageEntry,0,newPageEntry,0,_PageEntry.length);
        		_PageEntry=newPageEntry;
        	}
        	// Only the pages beyond the previous count are allocated. A partly filled old page
        	// may keep stale tail slots, so they are cleared from the old size up to the page end.
        	if ((_Size&PAGE_OFFSET)>0)
        	{
        		Object[] pageData=(Object[])_PageEntry[oldPageCount-1];
        		for (int i=_Size&PAGE_OFFSET;i<PAGE_SIZE;i++)
        		{
        			pageData[i]=null;
        		}
        	}
        	for (int i=oldPageCount;i<newPageCount;i++)
        	{
        		_PageEntry[i]=new Object[PAGE_SIZE];
        	}
        }
        else
        {
        	// Shrinking drops whole pages that are no longer needed. Slots past newSize on the
        	// kept page are cleared when the list grows again.
        	for (int i=oldPageCount-1;i>=newPageCount;i--)
        	{
        		_PageEntry[i]=null;
        	}
        }
        _Size=newSize;
    }

    /**
     * 获得第i个实体对象<br>
     * 如果i小于0或者大于等于Size，则返回null，不抛出异常<br>
     * 
     * @param i
     *            获取实体的下标
     * @return 下标对应的实体对象
     */
    public E get(int i)
    {
        // Indexes out of range return null instead of throwing, so null cannot tell a missing
        // index apart from a stored null.
        if (i < 0 || i >= _Size) return(null);
        Object[] pageData=(Object[])_PageEntry[i>>PAGE_SHIFT];
        return ((E)(pageData[i&PAGE_OFFSET]));
    }

    /**
     * 用新的对象替换第i个实体对象<br>
     * 如果i小于0或者大于等于Size，则返回null，不抛出异常<br>
     * 
     * @param i
     *            替换实体的下标
     * @param data
     *            替换的新对象
     * @return 被替换的实体对象
     */
    public E set(int i, E data)
    {
        // set does not change modCount, so an open iterator stays valid after a set.
        if (i < 0 || i >= _Size)
        {
            return (null);
        }
        
        Object[] pageData=(Object[])_PageEntry[i>>PAGE_SHIFT];
        int pageOffset=i&PAGE_OFFSET;
        E result=(E)(pageData[pageOffset]);
        pageData[pageOffset]=data;

        return result;
    }

    /**
     * 将新对象加入到表末<br>
     * 
     * @param data
     *            新对象
     * @return true
     */
    public boolean add(E data)
    {
    	modCount++;
        int pageIndex=_Size>>PAGE_SHIFT;
        int pageOffset=_Size&PAGE_OFFSET;
        
        Object[] pageData;
    	// A nonzero offset means the tail page already exists. An offset of 0 means the element
    	// starts a new page.
    	if (pageOffset>0)
    	{
    	   pageData=(Object[])_PageEntry[pageIndex];
    	}
    	else
    	{
            if (pageIndex>=_PageEntry.length)
            {
            	//增长_PageEntry
            	Object[] newPageEntry=new Object[_PageEntry.length*5/4+4];
            	System.arraycopy(_PageEntry,0,newPageEntry,0,_PageEntry.length);
            	_PageEntry=newPageEntry;
            }
    		pageData=new Object[PAGE_SIZE];
    		_PageEntry[pageIndex]=pageData;
    	}
        pageData[pageOffset]=data;
        
        _Size++;
        return true;
    }

    /**
     * 将新对象加入到第i个位置<br>
     * 如果i小于0或者大于Size，则不做任何操作，不抛出异常<br>
     * 
     * @param i
     *            新对象的位置
     * @param data
     *            新对象
     */
    public void add(int i, E data)
    {
        if (i < 0 || i > _Size)
        {
            return;
        }
        // Appending a null grows _Size by one first and allocates a new page when the old tail
        // page was full. This means every page touched by the shift below already exists. _Size is
        // the new size from here on.
        add(null);//增加最后一个元素
        
        int pageIndex=i>>PAGE_SHIFT;
        int pageOffset=i&PAGE_OFFSET;
        int lastPageIndex=(_Size-1)>>PAGE_SHIFT;
        int lastPageOffset= (_Size-1)&PAGE_OFFSET;
        
        Object[] pageData=(Object[])_PageEntry[pageIndex];
        Object[] lastPageData=(Object[])_PageEntry[lastPageIndex];
        
        if (lastPageIndex != pageIndex)
        {
            // The last slot of the insertion page is saved before the shift pushes it out; it
            // becomes slot 0 of the next page, and each following page passes its own last slot on
            // the same way.
            E save1 = (E)pageData[PAGE_OFFSET];
            System.arraycopy(pageData, pageOffset, pageData, pageOffset+1, PAGE_OFFSET-pageOffset);
            pageData[pageOffset] =data;
            pageIndex++;
        	while (lastPageIndex>pageIndex)
        	{
        		pageData=(Object[])_PageEntry[pageIndex++];
        		E save2 = (E)pageData[PAGE_OFFSET];
        		System.arraycopy(pageData, 0, pageData, 1, PAGE_OFFSET);
        		pageData[0]=save1;
        		save1=save2;
        	}
        	//修正最后一页
            System.arraycopy(lastPageData,0,lastPageData,1,lastPageOffset);
            lastPageData[0]=save1;
        }
        else
        {
            System.arraycopy(pageData, pageOffset, pageData, pageOffset+1, lastPageOffset-pageOffset);
            pageData[pageOffset] =data;
        }
    }

    /**
     * 在表末追加一个集合<br>
     * 
     * @param c
     *            集合
     * @return true 如果c不为空
     * @return false 如果c为空
     */
    public boolean addAll(Collection<? extends E> c)
    {
        Iterator<? extends E> i = c.iterator();
        while (i.hasNext())
        {
            add(i.next());
        }
        if (c.size() > 0)
            return true;
        else
            return false;
    }

    /**
     * 将指定的对象从表中删除<br>
     * 如果指定对象不存在，则不删除<br>
     * 
     * @param data
     *            将要删除的对象
     * @return true 指定对象存在，并且已被删除<br>
     *         false 指定对象不存在，并未被删除
     */
    public boolean remove(Object data)
    {
        int i = indexOf(data);
        if (i >= 0)
            remove(i);
        if (i >= 0)
            return true;
        else
            return false;
    }

    /**
     * 将第i个实体从表中删除<br>
     * 如果i小于0或者大于等于Size，则返回null，不抛出异常<br>
     * 
     * @param i
     *            将要删除的实体的下标
     * @return 被删除的对象。
     */
    public E remove(int i)
    {
        if (i < 0 || i >= _Size)
            return null;
        
        modCount++;

        int pageIndex=i>>PAGE_SHIFT;
        int pageOffset=i&PAGE_OFFSET;
        int lastPageIndex=(_Size-1)>>PAGE_SHIFT;
        int lastPageOffset= (_Size-1)&PAGE_OFFSET;

        Object[] pageData=(Object[])_PageEntry[pageIndex];
        Object[] lastPageData=(Object[])_PageEntry[lastPageIndex];
        
        E result=(E)(pageData[pageOffset]);
        if (lastPageIndex != pageIndex)
        {
        	//向上填补
        	E save1 = (E)lastPageData[0];
        	System.arraycopy(lastPageData,1,lastPageData,0,lastPageOffset);
        	lastPageIndex--;
        	while (lastPageIndex>pageIndex)
        	{
        		lastPageData=(Object[])_PageEntry[lastPageIndex--];
        		E save2 = (E)lastPageData[0];
        		System.arraycopy(lastPageData,1,lastPageData,0,PAGE_OFFSET);
            	lastPageData[PAGE_OFFSET]=save1;
        		save1=save2;
        	}
        	//修正开头的
            System.arraycopy(pageData, pageOffset+1, pageData, pageOffset, PAGE_OFFSET-pageOffset);
            pageData[PAGE_OFFSET]=save1;
        }
        else
        {
            // The vacated tail slot keeps its old reference, which stays reachable until it is
            // overwritten by a later add or set.
            System.arraycopy(pageData, pageOffset+1, pageData, pageOffset, lastPageOffset-pageOffset);
        }
        _Size--;
        return (result);
    }
    
    /**
     * 按照默认的比较方式对记录进行排序
     */
    public void sort()
    {
        SortList.listSort(this );
    }    

    /**
     * 表的迭代器<br>
     * 
     * @see Iterator
     */
    private final class MyIterator implements Iterator<E>
    {
        int cursor = 0; // index of next element to return
        int lastRet = -1; // index of last element returned; -1 if no such

        int            expectedModCount;
        
        E[]				curPageData;
        int				curPageOffset;

        /**
         * Construct a iterator<br>
         */
        public MyIterator()
        {
            expectedModCount = modCount;
            // The first page is captured when the iterator is created. If the list is empty,
            // _PageEntry[0] may be null. next checks hasNext first, so it throws
            // NoSuchElementException in that state.
            curPageData=(E[])_PageEntry[0];
            curPageOffset=0;
        }

        public boolean hasNext()
        {
            if (cursor < _Size)
                return true;
            else
                return false;
        }

        public E next()
        {
            checkForComodification();
            if (!hasNext())
                throw new NoSuchElementException();
            try
            {
                lastRet=cursor++;
            	// The cursor moves to the next page only when the current page has been fully
            	// consumed. The page is located from lastRet, so pages are fetched lazily, one at
            	// a time.
            	if (curPageOffset==PAGE_SIZE)
            	{
            		curPageData=(E[])_PageEntry[lastRet>>PAGE_SHIFT];
            		curPageOffset=0;
            	}
            	return curPageData[curPageOffset++];
            }
            catch (IndexOutOfBoundsException e)
            {
                checkForComodification();
                throw new NoSuchElementException();
            }
        }

        /**
         * Removes from the underlying collection the last element returned by
         * the iterator. This method can be called only
         * once per call to next. The behavior of an iterator is unspecified if
         * the underlying collection is modified while the iteration is in
         * progress in any way other than by calling this method.
         * 
         * @exception IllegalStateException
         *                if the next method has not yet been called, or the
         *                remove method has already been called after the last
         *                call to the next method.
         */
        public void remove()
        {
            if (lastRet == -1)
                throw new IllegalStateException();
            checkForComodification();

            PagedArrayList.this.remove(lastRet);
            if (lastRet < cursor)
            {
            	cursor--;
            	// 后续元素已前移一位，页内位置随之后退
            	curPageOffset--;
            }
            
            lastRet = -1;
            expectedModCount = modCount; 
        }

        final void checkForComodification()
        {
            if (modCount != expectedModCount)
                throw new ConcurrentModificationException();
        }
    }

    /**
     * 返回链表的迭代器<br>
     * 
     * @return 链表的迭代器
     */
    public Iterator<E> iterator()
    {
        return (new MyIterator());
    }

    /**
     * 指定对象是否在表中<br>
     * 
     * @param elem
     *            指定对象
     * @return true 指定对象的确在表中<br>
     *         false 指定对象不在表中。
     */
    public boolean contains(Object elem)
    {
        int i = indexOf(elem);
        if (i >= 0)
            return true;
        else
            return false;
    }

    /**
     * 获取指定对象在表中的位置<br>
     * 
     * @param data
     *            指定对象
     * @return 指定对象所在位置<br>
     *         如果不在表中，则返回-1
     */
    public int indexOf(Object data)
    { 
    	// lastPageIndex is the index of the last page that holds data. lastPageCount is how many
    	// slots of that page are in use. For example, when _Size is 512, lastPageIndex is 1 and
    	// lastPageCount becomes 256. When _Size is 0, lastPageIndex is -1 and the tail scan is
    	// skipped.
    	int lastPageIndex=((_Size+PAGE_OFFSET)>>PAGE_SHIFT)-1;
    	int lastPageCount=_Size&PAGE_OFFSET;
    	if (_Size>0 && lastPageCount==0)
    	{
			lastPageCount=PAGE_SIZE;
    	}
 
    	if (data==null)
		{
    		// Every page before the last one is full, so the whole page is scanned. Stale
    		// references past _Size on the last page are never looked at.
    		for (int pi=0;pi<lastPageIndex;pi++)
    		{
    			Object[] pageData=(Object[])_PageEntry[pi];
	            for (int oi=0;oi<PAGE_SIZE;oi++)
	    		{
	            	if (pageData[oi]==null)
	            	{
	            		return pi*PAGE_SIZE+oi;
	            	}
                }
            }
    		if (lastPageCount>0)
    		{
    			Object[] pageData=(Object[])_PageEntry[lastPageIndex];
	            for (int oi=0;oi<lastPageCount;oi++)
	    		{
	                if (pageData[oi] == null)
	                {
	                    return lastPageIndex*PAGE_SIZE+oi;
	                }
	            }
    		}
		}
		else
		{
    		for (int pi=0;pi<lastPageIndex;pi++)
    		{
    			Object[] pageData=(Object[])_PageEntry[pi];
	            for (int oi=0;oi<PAGE_SIZE;oi++)
	    		{
	            	if (data.equals(pageData[oi]))
	            	{
	            		return pi*PAGE_SIZE+oi;
	            	}
                }
            }
    		if (lastPageCount>0)
    		{
    			Object[] pageData=(Object[])_PageEntry[lastPageIndex];
	            for (int oi=0;oi<lastPageCount;oi++)
	    		{
	                if (data.equals(pageData[oi]))
	                {
	                    return lastPageIndex*PAGE_SIZE+oi;
	                }
	            }
    		}
		}
        return -1;
    }

    /**
     * Returns the index in this list of the last occurrence of the specified
     * element, or -1 if the list does not contain this element. More formally,
     * returns the highest index i such that (o==null ? get(i)==null :
     * get(i).equals(o)), or -1 if there is no such index.
     */
    public int lastIndexOf(Object elem)
    {
		if (elem == null)
		{
		    for (int i = _Size - 1; i >= 0; i--)
			if (get(i) == null)
			    return i;
		}
		else
		{
		    for (int i = _Size - 1; i >= 0; i--)
			if (elem.equals(get(i)))
			    return i;
		}
		return -1;
    }
   
    public int compareTo(Object another)
    {
        if (another instanceof PagedArrayList)
        {
            return internalCompare((PagedArrayList<E>)another);
        }
        // Lists of different classes are ordered by the difference of their class hash codes. A
        // null argument sorts this list after it.
        return (another!=null?getClass().hashCode()-another.getClass().hashCode():1);
    }
    
    private int internalCompare(PagedArrayList<E> another)
    {
        if (_Size != another._Size)
        {
            // A shorter list always orders first, whatever its contents are.
            return _Size-another._Size;
        }
        Iterator thisIterator=iterator();
        Iterator otherIterator=another.iterator();
        while (thisIterator.hasNext())
        {
            // Both iterators advance in step. This is only valid because the sizes were checked to
            // be equal above.
            int cmp = SearchList.compare(thisIterator.next(),otherIterator.next());
            if (cmp != 0)
            {
                return cmp;
            }
        }
        return 0;
    }

    public int hashCode()
    {
        // The same formula as List.hashCode, so a list equal to this one by the inherited
        // equals has the same hash code. The value can overflow and wrap.
        int result=1;

        Iterator<E> i = iterator();
        while (i.hasNext())
        {
            result *= 31;
            E data = i.next();
            if (data != null)
            {
                result += data.hashCode();
            }
        }
        return result;
    }

    public boolean equal(Object another)
    {
        if (another instanceof PagedArrayList)
        {
            return internalEqual((PagedArrayList<E>)another);
        }
        return false;
    }
    
    private boolean internalEqual(PagedArrayList<E> another)
    {
        if (_Size != another._Size)
        {
            return false;
        }
        Iterator thisIterator=iterator();
        Iterator otherIterator=another.iterator();
        while (thisIterator.hasNext())
        {
            Object thisObject=thisIterator.next();
            Object otherObject=otherIterator.next();
            if (!(thisObject==null?otherObject==null:thisObject.equals(otherObject)))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * 复制本身，产生一个新的PagedArrayList对象
     * 
     * @return 复制好的Object对象
     */
    public Object clone()
    {
        try
        {
            // super.clone copies the field references. The page table is therefore replaced and
            // refilled through add before the copy is used, so the two lists never share pages.
            // The elements themselves are shared.
            PagedArrayList<E> result = (PagedArrayList<E>)super.clone();

            result._Size = 0;
            result._PageEntry = new Object[_PageEntry.length];
            Iterator<E> i = iterator();
            while (i.hasNext())
            {
                result.add(i.next());
            }
            // modCount is reset because the add calls above raised it in the copy.
            result.modCount=0;
            
            return result;
        }
        catch (CloneNotSupportedException e)
        {
            // this shouldn't happen, since we are Cloneable
            throw new InternalError();
        }
    }

    /**
     * Returns an array containing all of the elements in this list in the
     * correct order.
     */
    public Object[] toArray()
    {
        Object[] result = new Object[_Size];
        int i=0;
        Iterator iterator=iterator();
        while (iterator.hasNext())
        {
            result[i++]=iterator.next();
        }
        return result;
    }
    
    //返回一个ArrayList，类型是不确定的！
    public ArrayList toArrayList()
    {
        ArrayList result=new ArrayList(_Size);
        Iterator iterator=iterator();
        while (iterator.hasNext())
        {
            result.add(iterator.next());
        }
        return result;
    }

    public String toDataString()
    {
    	StringBuilder result=new StringBuilder(_Size*3);
        result.append('[');
        Iterator i = iterator();
        while (i.hasNext())
        {
            Object data = i.next();
            if (data!=null)
            {
                result.append(data.toString());
            }
            result.append(',');
        }
        // The trailing comma is removed only when at least one element was appended.
        if (_Size>0) result.setLength(result.length()-1);
        result.append(']');
        
        return result.toString();
    }

    /**
     * Save the state of the list to a stream (that is, serialize it).
     * 
     * @serialData The size of the list is emitted (int),
     *             followed by all of its elements (each an Object) in the
     *             proper order.
     */
    private void writeObject(ObjectOutputStream s) throws IOException
    {
        // Write out any hidden stuff
        int expectedModCount = modCount;
        s.defaultWriteObject();

        // Write out list size
        s.writeInt(_Size);

        // Write out all elements in the proper order.
        for (int i = 0; i < _Size; i++)
            s.writeObject(get(i));

        // The list is checked again after writing, so a change made while the stream was being
        // written fails instead of producing an inconsistent image.
        if (modCount != expectedModCount)
        {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Reconstitute the list from a stream (that is, deserialize it).
     */
    private void readObject(ObjectInputStream s)throws IOException, ClassNotFoundException
    {
        // Read in size and element count
        s.defaultReadObject();

        // _Size and _PageEntry are transient, so the field initializers do not run here.
        // _PageEntry is made before the add calls below.
        _PageEntry=new Object[4];
        int size = s.readInt();

        // Read in all elements in the proper order.
        for (int i = 0; i < size; i++)
            add((E)s.readObject());
    }
    
    /*
     * 下面是测试方法
     */
    public static void test1()
    {

        int count = 1000001;
        ArrayList list1 = new ArrayList();
        PagedArrayList list2 = new PagedArrayList();
        
    	Integer data;

        long curTime;

        curTime=System.currentTimeMillis();
        for (int i = 0; i < count; i++)
        {
        	data=new Integer(i);
            list1.add(data);
        }
        System.out.print("ArrayList Create: ");
        System.out.println(System.currentTimeMillis() - curTime);
        
        curTime=System.currentTimeMillis();
        for (int i = 0; i < count; i++)
        {
        	data=new Integer(i);
            list2.add(data);
        }
        System.out.print("PagedList Create: ");
        System.out.println(System.currentTimeMillis() - curTime);

        curTime=System.currentTimeMillis();
        for (int k=0;k<10;k++)
        for (int i = 0; i < count; i++)
        {
        	data=(Integer)list1.get(i);
            if (data.intValue()!=i)
            {
                System.out.println("Error");
            }
        }
        System.out.print("ArrayList Get: ");
        System.out.println(System.currentTimeMillis() - curTime);

        curTime=System.currentTimeMillis();
        for (int k=0;k<10;k++)
        for (int i = 0; i < count; i++)
        {
        	data=(Integer)list2.get(i);
            if (data.intValue()!=i)
            {
                System.out.println("Error");
            }
        }
        System.out.print("PagedList Get: ");
        System.out.println(System.currentTimeMillis() - curTime);

        curTime=System.currentTimeMillis();
        for (int i = 0; i < count; i+=2000)
        {
        	data=(Integer)list1.get(i);
            if (list1.indexOf(data)!=i)
            {
                System.out.println("Error");
            }
        }
        System.out.print("ArrayList indexOf: ");
        System.out.println(System.currentTimeMillis() - curTime);

        curTime=System.currentTimeMillis();
        for (int i = 0; i < count; i+=2000)
        {
        	data=(Integer)list2.get(i);
            if (list2.indexOf(data)!=i)
            {
                System.out.println("Error");
            }
        }
        System.out.print("PagedList indexOf: ");
        System.out.println(System.currentTimeMillis() - curTime);
        
        curTime=System.currentTimeMillis();
        for (int i = 0; i < count; i +=3000)
        {
            list1.remove(i);
        }
        System.out.print("ArrayList remove: ");
        System.out.println(System.currentTimeMillis() - curTime);

        curTime=System.currentTimeMillis();
        for (int i = 0; i < count; i +=3000)
        {
            list2.remove(i);
        }
        System.out.print("PagedList remove: ");
        System.out.println(System.currentTimeMillis() - curTime);

        for (int i=0;i<list1.size();i++)
        {
        	Integer data1=(Integer)list1.get(i);
        	Integer data2=(Integer)list2.get(i);
        	if (data1.intValue()!=data2.intValue())
        	{
        		System.out.println("PagedList remove Error!");
        	}
        }
        
        curTime=System.currentTimeMillis();
        for (int i = 0; i < count; i +=7000)
        {
        	data=new Integer(i);
            list1.add(i,data);
        }
        System.out.print("ArrayList insert: ");
        System.out.println(System.currentTimeMillis() - curTime);

        curTime=System.currentTimeMillis();
        for (int i = 0; i < count; i +=7000)
        {
        	data=new Integer(i);
            list2.add(i,data);
        }
        System.out.print("PagedList insert: ");
        System.out.println(System.currentTimeMillis() - curTime);

        for (int i=0;i<list1.size();i++)
        {
        	Integer data1=(Integer)list1.get(i);
        	Integer data2=(Integer)list2.get(i);
        	if (data1.intValue()!=data2.intValue())
        	{
        		System.out.println("PagedList insert Error!");
        	}
        }
    }
    
    
    public static void test2()
    {
    	PagedArrayList list = new PagedArrayList();
    	for (int i=200;i>=0;i--)
    	{
    		// Inserting at index 0 each time builds the strings "0" to "200" in ascending order,
    		// and exercises shifting within a single page.
    		list.add(0,String.valueOf(i));
    	}
    	for (int i=30;i>=0;i--)
    	{
    		// Inserting from the highest index down keeps the earlier target positions valid. This
    		// leaves 232 elements, so the inserts cross the first page boundary.
    		list.add(i*5,"_"+String.valueOf(i));
    	}
    	for (int i=0;i<list.size();i++)
    	{
    		System.out.println(list.get(i));
    	}
    }
    
    public static void test3()
    {

        int count = 1000001;
        PagedArrayList list2 = new PagedArrayList();
        
    	Integer data;

        for (int i = 0; i < count; i++)
        {
        	data=new Integer(i);
            list2.add(data);
        }

        MemoryMXBean memoryBean = ManagementFactory
				.getMemoryMXBean();	
		System.out.println("内存总计："
				+ (memoryBean.getHeapMemoryUsage().getUsed()+memoryBean.getNonHeapMemoryUsage().getUsed())/1024/1024+"MB");
    }
    
    public static void main(String[] args) throws Exception
    {
    	int count = 10000;
        PagedArrayList list2 = new PagedArrayList();
        
    	Integer data;

        for (int i = 0; i < count; i++)
        {
        	data=new Integer(i);
            list2.add(data);
        }

        // Removing from the clone must leave the source list unchanged. Printing both lists shows
        // whether the page arrays are shared.
        PagedArrayList list1 = (PagedArrayList)list2.clone();
        list1.remove(0); 
        System.out.println(list2);
        System.out.println(list1);
        System.out.println("TEST FINISHED!!!");
    }
}
