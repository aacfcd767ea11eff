package fr.inria.oadymppac.parsing.info;

/**
 * Implemented by info objects that carry a ValueListInfo domain.
 */
public interface ValueListProvider
{
   public ValueListInfo getValueList();
   public void setValueList(ValueListInfo valueList);
}
