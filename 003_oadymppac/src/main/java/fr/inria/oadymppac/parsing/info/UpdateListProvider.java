package fr.inria.oadymppac.parsing.info;

public interface UpdateListProvider
{
   public UpdateListInfo getUpdateList();
   public void setUpdateList(UpdateListInfo updateList);
}
